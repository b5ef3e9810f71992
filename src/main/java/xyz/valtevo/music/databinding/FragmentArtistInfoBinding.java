/*
 * Abstract data-binding class for fragment_artist_info. It exposes the header views, the included
 * tab binding and the pager as public final fields, and holds the ArtistModel variable. Its static
 * inflate and bind methods go through ViewDataBinding and DataBindingUtil, which return the
 * layout's implementation subclass; that subclass finds the views and passes them to this
 * constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import xyz.valtevo.music.R;
import xyz.valtevo.music.model.ArtistModel;

/**
 * Binding for fragment_artist_info: the collapsing header (avatar and name from the ArtistModel
 * variable "m"), the toolbar, the included layout_tab (tab) and the ViewPager2 of the artist's
 * pages.
 */
public abstract class FragmentArtistInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * A binding of its own, not a view. Its views hang under tab.getRoot().
   */
  @NonNull
  public final LayoutTabBinding tab;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The pager whose pages sit under the tabs.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Written only by the subclass setM. Direct assignment skips the dirty flag.
   */
  @Bindable
  protected ArtistModel mM;

  /**
   * _localFieldCount is how many observables the subclass watches. The views come from the
   * subclass after mapBindings has found them.
   */
  protected FragmentArtistInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LayoutTabBinding tab, MaterialToolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.tab = tab;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.vp = vp;
  }

  /**
   * Implementations store the model and schedule a rebind. Null clears the avatar and the name.
   */
  public abstract void setM(@Nullable ArtistModel m);

  @Nullable
  public ArtistModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentArtistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentArtistInfoBinding>inflateInternal(inflater, R.layout.fragment_artist_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArtistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the new root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArtistInfoBinding>inflateInternal(inflater, R.layout.fragment_artist_info, null, false, component);
  }

  @NonNull
  public static FragmentArtistInfoBinding bind(@NonNull View view) {
    // For a view tree that is already inflated. Nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_artist_info (tag "layout/fragment_artist_info_0").
    return (FragmentArtistInfoBinding)bind(component, view, R.layout.fragment_artist_info);
  }
}
