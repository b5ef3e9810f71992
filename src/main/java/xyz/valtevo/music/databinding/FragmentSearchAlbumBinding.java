/*
 * Exposes fragment_search_album as two public final fields, both set once by a subclass
 * constructor. Page is the PageRefreshLayout that is also the layout's root, and rvAlbum is the
 * album list inside it. Inflation and binding go through ViewDataBinding with
 * R.layout.fragment_search_album. Overloads without a component pass DataBindingUtil's default
 * one.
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
 * Binding for fragment_search_album: a PageRefreshLayout root holding the album result list. It
 * declares no variables.
 */
public abstract class FragmentSearchAlbumBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvAlbum;

  /**
   * Page comes first and is the root itself, so FragmentSearchAlbumBindingImpl passes slot 0 here
   * and slot 1 for the list.
   */
  protected FragmentSearchAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvAlbum = rvAlbum;
  }

  @NonNull
  public static FragmentSearchAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False takes only layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAlbumBinding>inflateInternal(inflater, R.layout.fragment_search_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must attach the root and give it
    // layout parameters.
    return ViewDataBinding.<FragmentSearchAlbumBinding>inflateInternal(inflater, R.layout.fragment_search_album, null, false, component);
  }

  @NonNull
  public static FragmentSearchAlbumBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_search_album (tag "layout/fragment_search_album_0").
    return (FragmentSearchAlbumBinding)bind(component, view, R.layout.fragment_search_album);
  }
}
