/*
 * Exposes fragment_music_play as fourteen public final view fields, set once by a subclass
 * constructor, plus two bindable variables, a MainViewModel and a MusicModel. The setters are
 * abstract so the concrete subclass can store the value and mark its expressions dirty. The
 * getters here only read the stored fields. All inflate and bind factories delegate to
 * ViewDataBinding with R.layout.fragment_music_play, and the short overloads use DataBindingUtil's
 * default component.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import xyz.valtevo.music.R;
import xyz.valtevo.music.model.MusicModel;
import xyz.valtevo.music.ui.activity.MainViewModel;

/**
 * Binding for fragment_music_play: cover, texts, seek bar and the player buttons, with the
 * variables "vm" (the activity's view model) and "m" (the song shown).
 */
public abstract class FragmentMusicPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDownload;

  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final ImageButton btnMode;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final ImageButton btnPlaylist;

  @NonNull
  public final MaterialButton btnPrev;

  @NonNull
  public final ImageButton btnQuality;

  @NonNull
  public final MaterialTextView musicArtist;

  @NonNull
  public final ImageView musicCover;

  @NonNull
  public final TextView musicDuration;

  @NonNull
  public final MaterialTextView musicName;

  @NonNull
  public final TextView musicPosition;

  @NonNull
  public final SeekBar musicSeekbar;

  /**
   * Written only by setVm in an implementation. Direct assignment does not schedule a rebind.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * Written only by setM in an implementation, which also observes it.
   */
  @Bindable
  protected MusicModel mM;

  /**
   * Views are taken in alphabetical order of field name, not layout order. Several share a type,
   * such as the five ImageButtons and three MaterialButtons, so a swapped argument still compiles
   * and only shows up as the wrong view in a field.
   */
  protected FragmentMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDownload, ImageButton btnFavorite, ImageButton btnMode, MaterialButton btnNext,
      MaterialButton btnPlay, ImageButton btnPlaylist, MaterialButton btnPrev,
      ImageButton btnQuality, MaterialTextView musicArtist, ImageView musicCover,
      TextView musicDuration, MaterialTextView musicName, TextView musicPosition,
      SeekBar musicSeekbar) {
    // _localFieldCount is the number of observable values the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnFavorite = btnFavorite;
    this.btnMode = btnMode;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPlaylist = btnPlaylist;
    this.btnPrev = btnPrev;
    this.btnQuality = btnQuality;
    this.musicArtist = musicArtist;
    this.musicCover = musicCover;
    this.musicDuration = musicDuration;
    this.musicName = musicName;
    this.musicPosition = musicPosition;
    this.musicSeekbar = musicSeekbar;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    // Returns the stored mVm, which stays null until something assigns it.
    return mVm;
  }

  public abstract void setM(@Nullable MusicModel m);

  @Nullable
  public MusicModel getM() {
    // Returns the stored mM, which stays null until something assigns it.
    return mM;
  }

  @NonNull
  public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is returned as this abstract type. The concrete class holds the setter logic.
    return ViewDataBinding.<FragmentMusicPlayBinding>inflateInternal(inflater, R.layout.fragment_music_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the root.
    return ViewDataBinding.<FragmentMusicPlayBinding>inflateInternal(inflater, R.layout.fragment_music_play, null, false, component);
  }

  @NonNull
  public static FragmentMusicPlayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_music_play layout, or the cast fails.
    return (FragmentMusicPlayBinding)bind(component, view, R.layout.fragment_music_play);
  }
}
