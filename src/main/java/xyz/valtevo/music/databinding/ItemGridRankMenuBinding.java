/*
 * Gives typed access to the item_grid_rank_menu layout's root ConstraintLayout, cover ImageView
 * and name TextView, together with the MusicRankMenuItemModel they display. Callers get an
 * instance from an inflate or bind factory, which passes the layout id to the ViewDataBinding base
 * so it can create the matching subclass. They then hand the model to setM, and the subclass
 * stores it and schedules the views to be refreshed.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.valtevo.music.R;
import xyz.valtevo.music.model.MusicRankMenuItemModel;

public abstract class ItemGridRankMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemRank;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected MusicRankMenuItemModel mM;

  protected ItemGridRankMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemRank, ImageView ivCover, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRank = itemRank;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  /**
   * Left abstract so the subclass can both store the model and mark its views dirty; getM only
   * returns what was stored.
   */
  public abstract void setM(@Nullable MusicRankMenuItemModel m);

  @Nullable
  public MusicRankMenuItemModel getM() {
    return mM;
  }

  @NonNull
  public static ItemGridRankMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component DataBindingUtil keeps as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridRankMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_grid_rank_menu; the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemGridRankMenuBinding>inflateInternal(inflater, R.layout.item_grid_rank_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridRankMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridRankMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the inflated view is returned without a parent.
    return ViewDataBinding.<ItemGridRankMenuBinding>inflateInternal(inflater, R.layout.item_grid_rank_menu, null, false, component);
  }

  @NonNull
  public static ItemGridRankMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridRankMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // item_grid_rank_menu.
    return (ItemGridRankMenuBinding)bind(component, view, R.layout.item_grid_rank_menu);
  }
}
