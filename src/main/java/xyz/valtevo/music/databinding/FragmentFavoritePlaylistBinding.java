/*
 * Holds typed references to the two views of the favorite playlist fragment layout, a
 * PageRefreshLayout and the RecyclerView rvFavorite, and provides static ways to create or attach
 * them. The inflate overloads build the layout from a LayoutInflater, the bind overloads wrap an
 * existing view, and every short form forwards the default binding component to the longer form
 * that names R.layout.fragment_favorite_playlist.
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

public abstract class FragmentFavoritePlaylistBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvFavorite;

  /**
   * Receives views the concrete subclass already resolved; both fields are final and fixed for the
   * binding's lifetime.
   */
  protected FragmentFavoritePlaylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout page, RecyclerView rvFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvFavorite = rvFavorite;
  }

  @NonNull
  public static FragmentFavoritePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritePlaylistBinding>inflateInternal(inflater, R.layout.fragment_favorite_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root stays detached until the caller adds
    // it.
    return ViewDataBinding.<FragmentFavoritePlaylistBinding>inflateInternal(inflater, R.layout.fragment_favorite_playlist, null, false, component);
  }

  public static FragmentFavoritePlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritePlaylistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Retrieves the binding registered for this layout id on the view and casts it to this type.
    return (FragmentFavoritePlaylistBinding)bind(component, view, R.layout.fragment_favorite_playlist);
  }
}
