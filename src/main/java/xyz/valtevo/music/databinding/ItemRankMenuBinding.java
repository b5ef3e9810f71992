/*
 * Declares the typed binding for a rank group: the rv_menu list, the model field mM, and the ways
 * to create or attach the binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_rank_menu, and every bind overload ends in ViewDataBinding.bind with the same
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * ItemRankMenuBindingImpl keeps the id-less title and root in its own fields and updates the title
 * from mM.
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
import androidx.recyclerview.widget.RecyclerView;

import xyz.valtevo.music.R;
import xyz.valtevo.music.model.MusicRankMenuModel;

/**
 * Binding for item_rank_menu: a group title over the grid of its ranks (rv_menu), holding the
 * MusicRankMenuModel variable "m".
 */
public abstract class ItemRankMenuBinding extends ViewDataBinding {
  /**
   * No expression writes to this list in ItemRankMenuBindingImpl; its contents come from outside
   * this binding.
   */
  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Written only by setM in an implementation. Direct assignment does not schedule a rebind.
   */
  @Bindable
  protected MusicRankMenuModel mM;

  protected ItemRankMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMenu) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // ItemRankMenuBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenu = rvMenu;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; the title changes on the
   * next binding pass.
   */
  public abstract void setM(@Nullable MusicRankMenuModel m);

  @Nullable
  public MusicRankMenuModel getM() {
    // Returns null until setM is called with a model.
    return mM;
  }

  @NonNull
  public static ItemRankMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankMenuBinding>inflateInternal(inflater, R.layout.item_rank_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout params are not applied until the caller adds the view.
    return ViewDataBinding.<ItemRankMenuBinding>inflateInternal(inflater, R.layout.item_rank_menu, null, false, component);
  }

  @NonNull
  public static ItemRankMenuBinding bind(@NonNull View view) {
    // Uses the default component, which is null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_rank_menu layout, or the cast fails.
    return (ItemRankMenuBinding)bind(component, view, R.layout.item_rank_menu);
  }
}
