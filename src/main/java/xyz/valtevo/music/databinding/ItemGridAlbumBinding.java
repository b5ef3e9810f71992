/*
 * Gives callers a typed handle on the album grid card: the card and cover views, the current album
 * model, and inflate and bind entry points fixed to the item_grid_album layout. The overloads
 * without a component add DataBindingUtil's default component and forward to the deprecated ones.
 * Those call the base class helpers, which create the concrete implementation that fills the
 * fields and schedules the first bind.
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
import xyz.valtevo.music.model.AlbumModel;

/**
 * Binding for item_grid_album: a card with the album cover, name and artist, holding the
 * AlbumModel variable "m".
 */
public abstract class ItemGridAlbumBinding extends ViewDataBinding {
  /**
   * The card is the layout root, handed in as mapped binding 0 by the implementation's
   * constructor.
   */
  @NonNull
  public final MaterialCardView itemAlbum;

  @NonNull
  public final ImageView ivAlbum;

  /**
   * Written only by setM in an implementation. Direct assignment does not schedule a rebind.
   */
  @Bindable
  protected AlbumModel mM;

  protected ItemGridAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemAlbum, ImageView ivAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAlbum = itemAlbum;
    this.ivAlbum = ivAlbum;
  }

  /**
   * Implementations store the model and request a rebind, so the views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setM(@Nullable AlbumModel m);

  @Nullable
  public AlbumModel getM() {
    // Null until setM is first called; after that it returns whatever was last passed, including
    // null.
    return mM;
  }

  @NonNull
  public static ItemGridAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated card is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<ItemGridAlbumBinding>inflateInternal(inflater, R.layout.item_grid_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout params are not applied until the caller adds the view.
    return ViewDataBinding.<ItemGridAlbumBinding>inflateInternal(inflater, R.layout.item_grid_album, null, false, component);
  }

  @NonNull
  public static ItemGridAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_grid_album layout, or the cast fails.
    return (ItemGridAlbumBinding)bind(component, view, R.layout.item_grid_album);
  }
}
