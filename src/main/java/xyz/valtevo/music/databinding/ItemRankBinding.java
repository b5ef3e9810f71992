/*
 * Declares the typed binding for a rank card: the card, cover, song list, leader and name views,
 * the model field mM, and the ways to create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_rank, and every bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ItemRankBindingImpl passes the views into the constructor
 * in parameter order and keeps the text and cover views in step with mM.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import xyz.valtevo.music.R;
import xyz.valtevo.music.model.MusicRankModel;

/**
 * Binding for item_rank: a card with the rank cover, name, leader and the list of its leading
 * songs (music_rv), holding the MusicRankModel variable "m".
 */
public abstract class ItemRankBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemRank;

  @NonNull
  public final ImageView ivCover;

  /**
   * No expression writes to this list in ItemRankBindingImpl; its contents come from outside this
   * binding.
   */
  @NonNull
  public final RecyclerView musicRv;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvName;

  /**
   * Written only by setM in an implementation. Direct assignment does not schedule a rebind.
   */
  @Bindable
  protected MusicRankModel mM;

  protected ItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemRank, ImageView ivCover, RecyclerView musicRv, TextView tvLeader,
      TextView tvName) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // ItemRankBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // All view fields are final and set only here, so callers may keep references to them.
    this.itemRank = itemRank;
    this.ivCover = ivCover;
    this.musicRv = musicRv;
    this.tvLeader = tvLeader;
    this.tvName = tvName;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; the views change on the
   * next binding pass.
   */
  public abstract void setM(@Nullable MusicRankModel m);

  @Nullable
  public MusicRankModel getM() {
    // Returns null until setM is called with a model.
    return mM;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankBinding>inflateInternal(inflater, R.layout.item_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout params are not applied until the caller adds the view.
    return ViewDataBinding.<ItemRankBinding>inflateInternal(inflater, R.layout.item_rank, null, false, component);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View view) {
    // Uses the default component, which is null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_rank layout, or the cast fails.
    return (ItemRankBinding)bind(component, view, R.layout.item_rank);
  }
}
