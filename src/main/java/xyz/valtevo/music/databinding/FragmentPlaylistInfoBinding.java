/*
 * Exposes the views of the fragment_playlist_info layout as typed fields and holds one bindable
 * PlayListModel that a subclass pushes into those views. The static inflate and bind methods
 * create instances: the non-deprecated ones fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass this layout's resource id to ViewDataBinding.
 * The model is written only through the abstract setM, so the subclass decides how a change turns
 * into a rebind, while getM just reads the stored field.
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

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import xyz.valtevo.music.R;
import xyz.valtevo.music.model.PlayListModel;

public abstract class FragmentPlaylistInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnFavorite;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView playlistRv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Current model for the layout; it may be null, and a subclass's setM is what writes it.
   */
  @Bindable
  protected PlayListModel mM;

  /**
   * Stores views the subclass has already located; the first three arguments go to ViewDataBinding
   * unchanged.
   */
  protected FragmentPlaylistInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MaterialButton btnFavorite, MaterialButton btnPlay,
      CollapsingToolbarLayout collapsingToolbarLayout, PageRefreshLayout page,
      RecyclerView playlistRv, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnFavorite = btnFavorite;
    this.btnPlay = btnPlay;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.page = page;
    this.playlistRv = playlistRv;
    this.toolbar = toolbar;
  }

  public abstract void setM(@Nullable PlayListModel m);

  @Nullable
  public PlayListModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentPlaylistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_playlist_info and, when attachToRoot is true, adds the result to
    // root.
    return ViewDataBinding.<FragmentPlaylistInfoBinding>inflateInternal(inflater, R.layout.fragment_playlist_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaylistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<FragmentPlaylistInfoBinding>inflateInternal(inflater, R.layout.fragment_playlist_info, null, false, component);
  }

  @NonNull
  public static FragmentPlaylistInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_playlist_info; the result of ViewDataBinding.bind is cast
    // to this type.
    return (FragmentPlaylistInfoBinding)bind(component, view, R.layout.fragment_playlist_info);
  }
}
