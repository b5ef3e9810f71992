/*
 * Exposes the fragment_playlist_type layout's PageRefreshLayout and RecyclerView as typed fields;
 * the layout declares no bindable variables. The static inflate and bind methods create instances:
 * the non-deprecated ones supply DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand this layout's resource id to ViewDataBinding. The constructor only stores
 * views that a subclass has already found.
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

public abstract class FragmentPlaylistTypeBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvPlaylist;

  /**
   * The binding component, root and local field count go to ViewDataBinding unchanged.
   */
  protected FragmentPlaylistTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvPlaylist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvPlaylist = rvPlaylist;
  }

  @NonNull
  public static FragmentPlaylistTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistTypeBinding>inflateInternal(inflater, R.layout.fragment_playlist_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaylistTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root to a
    // container.
    return ViewDataBinding.<FragmentPlaylistTypeBinding>inflateInternal(inflater, R.layout.fragment_playlist_type, null, false, component);
  }

  @NonNull
  public static FragmentPlaylistTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to fragment_playlist_type; the result of ViewDataBinding.bind is cast
    // to this type.
    return (FragmentPlaylistTypeBinding)bind(component, view, R.layout.fragment_playlist_type);
  }
}
