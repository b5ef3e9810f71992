/*
 * Gives callers a typed handle on a rank row that exposes no views, only the MusicModel it was
 * last given, plus inflate and bind entry points tied to the item_list_rank layout. The overloads
 * without a component add DataBindingUtil's default and forward to the deprecated forms. Those use
 * the base class helpers to build the concrete binding.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.valtevo.music.R;
import xyz.valtevo.music.model.MusicModel;

/**
 * Binding for item_list_rank: one line "name - artist" of a song, holding the MusicModel
 * variable "m" (not observed).
 */
public abstract class ItemListRankBinding extends ViewDataBinding {
  /**
   * Written only by setM in an implementation. Direct assignment does not schedule a rebind.
   */
  @Bindable
  protected MusicModel mM;

  /**
   * There are no view fields: the row's text has no id, so the implementation keeps its own
   * private reference.
   */
  protected ItemListRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind, so the text changes on the next pass.
   */
  public abstract void setM(@Nullable MusicModel m);

  @Nullable
  public MusicModel getM() {
    // Returns null before the first setM.
    return mM;
  }

  @NonNull
  public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the row is added to root; the returned binding
    // is the same either way.
    return ViewDataBinding.<ItemListRankBinding>inflateInternal(inflater, R.layout.item_list_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout params are not applied until the caller adds the view.
    return ViewDataBinding.<ItemListRankBinding>inflateInternal(inflater, R.layout.item_list_rank, null, false, component);
  }

  @NonNull
  public static ItemListRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_list_rank layout, or the cast fails.
    return (ItemListRankBinding)bind(component, view, R.layout.item_list_rank);
  }
}
