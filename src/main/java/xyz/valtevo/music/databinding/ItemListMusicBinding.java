/*
 * Typed references to six views of the item_list_music layout: the root ConstraintLayout, the
 * cover image, name and artist texts, and two image buttons, plus the MusicModel being shown. The
 * inflate and bind factories route through the ViewDataBinding base with R.layout.item_list_music,
 * which creates the concrete subclass. Callers then pass the model to setM, which a subclass
 * implements to store it and refresh the views.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.valtevo.music.R;
import xyz.valtevo.music.model.MusicModel;

public abstract class ItemListMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnAdd;

  @NonNull
  public final AppCompatImageButton btnFavorite;

  @NonNull
  public final ConstraintLayout itemMusic;

  @NonNull
  public final TextView musicArtist;

  @NonNull
  public final ImageView musicCover;

  @NonNull
  public final TextView musicName;

  @Bindable
  protected MusicModel mM;

  protected ItemListMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnAdd, AppCompatImageButton btnFavorite, ConstraintLayout itemMusic,
      TextView musicArtist, ImageView musicCover, TextView musicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnFavorite = btnFavorite;
    this.itemMusic = itemMusic;
    this.musicArtist = musicArtist;
    this.musicCover = musicCover;
    this.musicName = musicName;
  }

  /**
   * Abstract, so a subclass decides how the model reaches the views; getM only reads back the
   * stored value.
   */
  public abstract void setM(@Nullable MusicModel m);

  @Nullable
  public MusicModel getM() {
    return mM;
  }

  @NonNull
  public static ItemListMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component DataBindingUtil keeps as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only if attachToRoot is true; root may be null.
    return ViewDataBinding.<ItemListMusicBinding>inflateInternal(inflater, R.layout.item_list_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view comes back detached.
    return ViewDataBinding.<ItemListMusicBinding>inflateInternal(inflater, R.layout.item_list_music, null, false, component);
  }

  @NonNull
  public static ItemListMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_list_music.
    return (ItemListMusicBinding)bind(component, view, R.layout.item_list_music);
  }
}
