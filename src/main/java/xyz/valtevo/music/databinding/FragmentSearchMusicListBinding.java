/*
 * Gives typed access to the song search results page and the static ways to create it from
 * R.layout.fragment_search_music_list. Each inflate and bind overload delegates to
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * parameter pass DataBindingUtil.getDefaultComponent(). The subclass that is returned sets both
 * final fields once, in the constructor.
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
 * Binding for fragment_search_music_list: a PageRefreshLayout root holding the song result list.
 * It declares no variables.
 */
public abstract class FragmentSearchMusicListBinding extends ViewDataBinding {
  /**
   * Root of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final PageRefreshLayout page;

  /**
   * Song list, taken from slot 1, which is found by the rv_music id.
   */
  @NonNull
  public final RecyclerView rvMusic;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the song list subclass
   * passes 0.
   */
  protected FragmentSearchMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvMusic = rvMusic;
  }

  /**
   * root is used for layout params, and attachToRoot decides whether the new view is also added to
   * it.
   */
  @NonNull
  public static FragmentSearchMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly, and it may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMusicListBinding>inflateInternal(inflater, R.layout.fragment_search_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller must place the returned root.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMusicListBinding>inflateInternal(inflater, R.layout.fragment_search_music_list, null, false, component);
  }

  /**
   * Binds an already inflated root instead of inflating a new one.
   */
  @NonNull
  public static FragmentSearchMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_search_music_list (tag "layout/fragment_search_music_list_0").
    return (FragmentSearchMusicListBinding)bind(component, view, R.layout.fragment_search_music_list);
  }
}
