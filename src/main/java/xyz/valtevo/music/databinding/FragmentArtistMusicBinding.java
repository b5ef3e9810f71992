/*
 * Abstract data-binding class for fragment_artist_music. It exposes the refresh layout and its
 * RecyclerView as public final fields. The static inflate and bind methods go through
 * ViewDataBinding and DataBindingUtil, which return the implementation subclass after it has found
 * both views in the tree.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

import xyz.valtevo.music.R;

/**
 * Binding for fragment_artist_music: a PageRefreshLayout root holding the artist's song list. It
 * declares no variables.
 */
public abstract class FragmentArtistMusicBinding extends ViewDataBinding {
  /**
   * The root view, which pulls to refresh and loads more.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvArtistMusic;

  /**
   * The subclass passes the views that mapBindings found. _localFieldCount is 0 here because
   * nothing is observed.
   */
  protected FragmentArtistMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvArtistMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvArtistMusic = rvArtistMusic;
  }

  @NonNull
  public static FragmentArtistMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentArtistMusicBinding>inflateInternal(inflater, R.layout.fragment_artist_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArtistMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the new root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArtistMusicBinding>inflateInternal(inflater, R.layout.fragment_artist_music, null, false, component);
  }

  @NonNull
  public static FragmentArtistMusicBinding bind(@NonNull View view) {
    // For a view tree that is already inflated. Nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_artist_music (tag "layout/fragment_artist_music_0").
    return (FragmentArtistMusicBinding)bind(component, view, R.layout.fragment_artist_music);
  }
}
