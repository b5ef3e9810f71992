/*
 * Gives typed access to the artist search results page and the static ways to create it from
 * R.layout.fragment_search_artist. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The shorter forms
 * first supply DataBindingUtil.getDefaultComponent(). The object returned is a subclass that fills
 * the two final fields once, in the constructor.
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
 * Binding for fragment_search_artist: a PageRefreshLayout root holding the artist result list.
 * It declares no variables.
 */
public abstract class FragmentSearchArtistBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final PageRefreshLayout page;

  /**
   * Filled from slot 1, which mapBindings finds by the rv_artist id.
   */
  @NonNull
  public final RecyclerView rvArtist;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the artist
   * subclass passes 0.
   */
  protected FragmentSearchArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvArtist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvArtist = rvArtist;
  }

  /**
   * root supplies layout params; with attachToRoot true the inflated view is also added to root,
   * and the binding is returned either way.
   */
  @NonNull
  public static FragmentSearchArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly, and it may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchArtistBinding>inflateInternal(inflater, R.layout.fragment_search_artist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchArtistBinding>inflateInternal(inflater, R.layout.fragment_search_artist, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentSearchArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_search_artist (tag "layout/fragment_search_artist_0").
    return (FragmentSearchArtistBinding)bind(component, view, R.layout.fragment_search_artist);
  }
}
