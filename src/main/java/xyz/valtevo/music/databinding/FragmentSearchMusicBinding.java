/*
 * Exposes the views of the music search screen as typed fields and offers the usual inflate and
 * bind entry points for R.layout.fragment_search_music. All overloads end in
 * ViewDataBinding.inflateInternal or bind, and the short forms supply
 * DataBindingUtil.getDefaultComponent() first. The fields are final and are set only through the
 * protected constructor. The constructor's parameter order is fixed and differs from the slot
 * order used when the views are mapped. tab is itself a binding, so callers reach the tab views
 * through it rather than through a view field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import xyz.valtevo.music.R;

/**
 * Binding for fragment_search_music: a toolbar, the search field, the history and suggestion
 * lists, the included layout_tab (tab) and the ViewPager2 of result pages. It declares no
 * variables.
 */
public abstract class FragmentSearchMusicBinding extends ViewDataBinding {
  /**
   * Search text input, mapped from slot 2.
   */
  @NonNull
  public final TextInputEditText editKey;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvSuggest;

  /**
   * Binding of the included layout_tab, not a View; its views and its pending passes are reached
   * through this object.
   */
  @NonNull
  public final LayoutTabBinding tab;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Pager of result pages, mapped from slot 6.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * The views arrive in this order whatever their place in the layout; for example, toolbar comes
   * from slot 1 but is passed fifth.
   */
  protected FragmentSearchMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editKey, RecyclerView rvHistory, RecyclerView rvSuggest,
      LayoutTabBinding tab, MaterialToolbar toolbar, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editKey = editKey;
    this.rvHistory = rvHistory;
    this.rvSuggest = rvSuggest;
    this.tab = tab;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentSearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly, and it may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMusicBinding>inflateInternal(inflater, R.layout.fragment_search_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent for layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMusicBinding>inflateInternal(inflater, R.layout.fragment_search_music, null, false, component);
  }

  /**
   * Binds an existing root view, using the default component.
   */
  @NonNull
  public static FragmentSearchMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_search_music (tag "layout/fragment_search_music_0").
    return (FragmentSearchMusicBinding)bind(component, view, R.layout.fragment_search_music);
  }
}
