/*
 * Gives typed access to the playlist search results page and the static ways to create it from
 * R.layout.fragment_search_playlist. All overloads reach ViewDataBinding.inflateInternal or bind
 * with that layout id. The forms without a component parameter add
 * DataBindingUtil.getDefaultComponent() first. The subclass that is returned assigns the two final
 * fields once, in its constructor.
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
 * Binding for fragment_search_playlist: a PageRefreshLayout root holding the playlist result
 * list. It declares no variables.
 */
public abstract class FragmentSearchPlaylistBinding extends ViewDataBinding {
  /**
   * Root of the layout, from slot 0 of the mapped views.
   */
  @NonNull
  public final PageRefreshLayout page;

  /**
   * Playlist result list, from slot 1, which is located by the rv_playlist id.
   */
  @NonNull
  public final RecyclerView rvPlaylist;

  /**
   * _localFieldCount sets how many observed fields the base class tracks; the playlist subclass
   * passes 0.
   */
  protected FragmentSearchPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvPlaylist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvPlaylist = rvPlaylist;
  }

  /**
   * root supplies layout params; with attachToRoot true the inflated view is also added under it.
   */
  @NonNull
  public static FragmentSearchPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly, and it may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPlaylistBinding>inflateInternal(inflater, R.layout.fragment_search_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is returned detached.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPlaylistBinding>inflateInternal(inflater, R.layout.fragment_search_playlist, null, false, component);
  }

  /**
   * Binds a root view that already exists, with the default component.
   */
  @NonNull
  public static FragmentSearchPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_search_playlist (tag "layout/fragment_search_playlist_0").
    return (FragmentSearchPlaylistBinding)bind(component, view, R.layout.fragment_search_playlist);
  }
}
