/*
 * Gives callers a typed handle on a tag row whose root is a single TextView, along with the last
 * PlayListTagModel given to it and inflate and bind entry points for the item_list_tag layout. The
 * overloads without a component add DataBindingUtil's default and forward to the deprecated forms.
 * Those use the base class helpers to create the concrete binding and its views.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.valtevo.music.R;
import xyz.valtevo.music.model.PlayListTagModel;

/**
 * Binding for item_list_tag: a single TextView root showing the name of the PlayListTagModel
 * variable "m".
 */
public abstract class ItemListTagBinding extends ViewDataBinding {
  /**
   * The layout root, handed in by the implementation's constructor.
   */
  @NonNull
  public final TextView itemTag;

  /**
   * Written only by setM in an implementation. Direct assignment does not schedule a rebind.
   */
  @Bindable
  protected PlayListTagModel mM;

  protected ItemListTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
      itemTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTag = itemTag;
  }

  /**
   * Abstract here; the concrete binding stores the model and decides when itemTag is rewritten.
   */
  public abstract void setM(@Nullable PlayListTagModel m);

  @Nullable
  public PlayListTagModel getM() {
    // Returns null until a model has been set.
    return mM;
  }

  @NonNull
  public static ItemListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is returned for the inflated row whether or not attachToRoot adds it to root.
    return ViewDataBinding.<ItemListTagBinding>inflateInternal(inflater, R.layout.item_list_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout params are not applied until the caller adds the view.
    return ViewDataBinding.<ItemListTagBinding>inflateInternal(inflater, R.layout.item_list_tag, null, false, component);
  }

  @NonNull
  public static ItemListTagBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_list_tag layout, or the cast fails.
    return (ItemListTagBinding)bind(component, view, R.layout.item_list_tag);
  }
}
