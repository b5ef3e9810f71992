/*
 * Holds typed references to the two views of the favorite music fragment layout, a
 * PageRefreshLayout and the RecyclerView rvFavorite, and provides static ways to obtain them. The
 * inflate overloads create the layout from a LayoutInflater, the bind overloads work on a view
 * that already exists, and each short form supplies the default binding component to a longer form
 * that names R.layout.fragment_favorite_music.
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

public abstract class FragmentFavoriteMusicBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvFavorite;

  /**
   * The subclass resolves both views from the hierarchy before calling this; the fields are final,
   * so they never change afterwards.
   */
  protected FragmentFavoriteMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvFavorite = rvFavorite;
  }

  @NonNull
  public static FragmentFavoriteMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteMusicBinding>inflateInternal(inflater, R.layout.fragment_favorite_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<FragmentFavoriteMusicBinding>inflateInternal(inflater, R.layout.fragment_favorite_music, null, false, component);
  }

  public static FragmentFavoriteMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on the given view and casts it to this type.
    return (FragmentFavoriteMusicBinding)bind(component, view, R.layout.fragment_favorite_music);
  }
}
