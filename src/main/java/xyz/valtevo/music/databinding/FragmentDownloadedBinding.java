/*
 * Abstract data-binding class for fragment_downloaded. It exposes the list of local files, the
 * toolbar and the path text as public final fields. Its static inflate and bind methods go through
 * ViewDataBinding and DataBindingUtil, which return the layout's implementation subclass; that
 * subclass finds these views in the tree and passes them to the constructor.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import xyz.valtevo.music.R;

/**
 * Binding for fragment_downloaded: a toolbar, the download folder text and the list of local
 * files. It declares no variables.
 */
public abstract class FragmentDownloadedBinding extends ViewDataBinding {
  /**
   * The list of local files.
   */
  @NonNull
  public final RecyclerView rvDownloaded;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The text view for the download folder.
   */
  @NonNull
  public final TextView tvPath;

  /**
   * The views arrive from the subclass after mapBindings has found them. _localFieldCount is how
   * many observables that subclass watches.
   */
  protected FragmentDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDownloaded, MaterialToolbar toolbar, TextView tvPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDownloaded = rvDownloaded;
    this.toolbar = toolbar;
    this.tvPath = tvPath;
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentDownloadedBinding>inflateInternal(inflater, R.layout.fragment_downloaded, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the new root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadedBinding>inflateInternal(inflater, R.layout.fragment_downloaded, null, false, component);
  }

  @NonNull
  public static FragmentDownloadedBinding bind(@NonNull View view) {
    // For a view tree that is already inflated. Nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_downloaded (tag "layout/fragment_downloaded_0").
    return (FragmentDownloadedBinding)bind(component, view, R.layout.fragment_downloaded);
  }
}
