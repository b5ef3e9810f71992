/*
 * Holds typed references to the two views of the artist album fragment layout, a PageRefreshLayout
 * wrapping a RecyclerView, and offers static ways to obtain them. The inflate overloads build the
 * layout from a LayoutInflater, the bind overloads attach to a view that already exists, and each
 * short form passes the default binding component on to a longer form that names
 * R.layout.fragment_artist_album.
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

public abstract class FragmentArtistAlbumBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvArtistAlbum;

  /**
   * The views arrive already resolved by the concrete subclass and are final, so they stay fixed
   * for the life of the binding.
   */
  protected FragmentArtistAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvArtistAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvArtistAlbum = rvArtistAlbum;
  }

  @NonNull
  public static FragmentArtistAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArtistAlbumBinding>inflateInternal(inflater, R.layout.fragment_artist_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArtistAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached anywhere, so the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentArtistAlbumBinding>inflateInternal(inflater, R.layout.fragment_artist_album, null, false, component);
  }

  public static FragmentArtistAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArtistAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (FragmentArtistAlbumBinding)bind(component, view, R.layout.fragment_artist_album);
  }
}
