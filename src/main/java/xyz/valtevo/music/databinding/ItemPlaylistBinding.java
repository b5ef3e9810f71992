/*
 * Declares the typed binding for the playlist card: the card and cover views, the model field mM,
 * and the entry points that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_playlist, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ItemPlaylistBindingImpl fills the view fields through the
 * constructor and keeps mM in step with the views in setM.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import xyz.valtevo.music.R;
import xyz.valtevo.music.model.PlayListModel;

/**
 * Binding for item_playlist: a card with the playlist cover and name, holding the
 * PlayListModel variable "m".
 */
public abstract class ItemPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemPlaylist;

  @NonNull
  public final ImageView playListImg;

  /**
   * Written only by setM in an implementation. Direct assignment does not schedule a rebind.
   */
  @Bindable
  protected PlayListModel mM;

  protected ItemPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemPlaylist, ImageView playListImg) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // ItemPlaylistBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Both view fields are final, so callers may keep references to them for the binding's whole
    // life.
    this.itemPlaylist = itemPlaylist;
    this.playListImg = playListImg;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; the views change on the
   * next binding pass.
   */
  public abstract void setM(@Nullable PlayListModel m);

  @Nullable
  public PlayListModel getM() {
    // Returns null until setM is called with a model.
    return mM;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaylistBinding>inflateInternal(inflater, R.layout.item_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout params are not applied until the caller adds the view.
    return ViewDataBinding.<ItemPlaylistBinding>inflateInternal(inflater, R.layout.item_playlist, null, false, component);
  }

  @NonNull
  public static ItemPlaylistBinding bind(@NonNull View view) {
    // Uses the default component, which is null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_playlist layout, or the cast fails.
    return (ItemPlaylistBinding)bind(component, view, R.layout.item_playlist);
  }
}
