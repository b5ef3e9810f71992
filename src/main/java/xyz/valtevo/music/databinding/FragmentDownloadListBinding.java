/*
 * Abstract data-binding class for fragment_download_list. It exposes the refresh layout and the
 * RecyclerView of tasks as public final fields. The static inflate and bind methods go through
 * ViewDataBinding and DataBindingUtil, which return the implementation subclass after it has found
 * both views.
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
 * Binding for fragment_download_list: a PageRefreshLayout root holding the download task list.
 * It declares no variables.
 */
public abstract class FragmentDownloadListBinding extends ViewDataBinding {
  /**
   * The root view, which pulls to refresh and loads more.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvDownload;

  /**
   * The subclass passes the views that mapBindings found. _localFieldCount is 0 because nothing is
   * observed.
   */
  protected FragmentDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvDownload = rvDownload;
  }

  @NonNull
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentDownloadListBinding>inflateInternal(inflater, R.layout.fragment_download_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the new root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadListBinding>inflateInternal(inflater, R.layout.fragment_download_list, null, false, component);
  }

  @NonNull
  public static FragmentDownloadListBinding bind(@NonNull View view) {
    // For a view tree that is already inflated. Nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_download_list (tag "layout/fragment_download_list_0").
    return (FragmentDownloadListBinding)bind(component, view, R.layout.fragment_download_list);
  }
}
