/*
 * Gives callers a typed handle on a suggestion row whose root is the TextView itself, together
 * with the last string passed to setM and inflate and bind entry points for the item_list_suggest
 * layout. The overloads without a component add DataBindingUtil's default and forward to the
 * deprecated forms, which use the base class helpers.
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

/**
 * Binding for item_list_suggest: a single TextView root showing the String variable "m".
 */
public abstract class ItemListSuggestBinding extends ViewDataBinding {
  /**
   * This is the root view, mapped as binding 0, and the implementation writes m into it directly.
   */
  @NonNull
  public final TextView itemSuggest;

  /**
   * Written only by setM in an implementation. Direct assignment does not schedule a rebind.
   */
  @Bindable
  protected String mM;

  protected ItemListSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSuggest = itemSuggest;
  }

  /**
   * Implementations keep the string and schedule a rebind, so the text updates on the next pass.
   */
  public abstract void setM(@Nullable String m);

  @Nullable
  public String getM() {
    // Null until setM is first called.
    return mM;
  }

  @NonNull
  public static ItemListSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the TextView is added to root; with false, root
    // only lends its layout params.
    return ViewDataBinding.<ItemListSuggestBinding>inflateInternal(inflater, R.layout.item_list_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout params are not applied until the caller adds the view.
    return ViewDataBinding.<ItemListSuggestBinding>inflateInternal(inflater, R.layout.item_list_suggest, null, false, component);
  }

  @NonNull
  public static ItemListSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_list_suggest layout, or the cast fails.
    return (ItemListSuggestBinding)bind(component, view, R.layout.item_list_suggest);
  }
}
