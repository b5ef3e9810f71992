/*
 * Gives callers a typed handle on the artist grid card: the card, the avatar image and the current
 * artist model, plus inflate and bind entry points tied to the item_grid_artist layout. Overloads
 * without a component add DataBindingUtil's default one and forward to the deprecated forms. Those
 * reach the base class helpers that build the concrete binding.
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
import xyz.valtevo.music.model.ArtistModel;

/**
 * Binding for item_grid_artist: a card with the artist's avatar and name, holding the
 * ArtistModel variable "m".
 */
public abstract class ItemGridArtistBinding extends ViewDataBinding {
  /**
   * Layout root of the item, passed in as mapped binding 0.
   */
  @NonNull
  public final MaterialCardView itemArtist;

  /**
   * Avatar image; the implementation loads the artist's picture into it on each binding pass.
   */
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Written only by setM in an implementation. Direct assignment does not schedule a rebind.
   */
  @Bindable
  protected ArtistModel mM;

  protected ItemGridArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemArtist, ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArtist = itemArtist;
    this.ivAvatar = ivAvatar;
  }

  /**
   * Implementations keep the value and schedule a rebind rather than updating the views at once.
   */
  public abstract void setM(@Nullable ArtistModel m);

  @Nullable
  public ArtistModel getM() {
    // Stays null until setM runs, and a later setM(null) makes it null again.
    return mM;
  }

  @NonNull
  public static ItemGridArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root still provides the layout params but the
    // card is not added to it.
    return ViewDataBinding.<ItemGridArtistBinding>inflateInternal(inflater, R.layout.item_grid_artist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout params are not applied until the caller adds the view.
    return ViewDataBinding.<ItemGridArtistBinding>inflateInternal(inflater, R.layout.item_grid_artist, null, false, component);
  }

  @NonNull
  public static ItemGridArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_grid_artist layout, or the cast fails.
    return (ItemGridArtistBinding)bind(component, view, R.layout.item_grid_artist);
  }
}
