/*
 * Abstract data-binding class for fragment_download. It exposes the toolbar, the included tab
 * binding and the pager as public final fields. Its static inflate and bind methods go through
 * ViewDataBinding and DataBindingUtil, which return the implementation subclass; that subclass
 * finds these views and the included binding in the tree.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import xyz.valtevo.music.R;

/**
 * Binding for fragment_download: a toolbar, the included layout_tab (tab) and the ViewPager2 of
 * the download pages. It declares no variables.
 */
public abstract class FragmentDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTabBinding tab;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The subclass passes the found views. _localFieldCount counts the observables it watches, here
   * the tab.
   */
  protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTabBinding tab, MaterialToolbar toolbar, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the new root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, null, false, component);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View view) {
    // For a view tree that is already inflated. Nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_download (tag "layout/fragment_download_0").
    return (FragmentDownloadBinding)bind(component, view, R.layout.fragment_download);
  }
}
