/*
 * Exposes the fragment_rank_info layout's PageRefreshLayout and the RecyclerView for its tracks as
 * typed fields; no bindable variables are declared. Callers obtain instances through the static
 * inflate and bind methods. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated ones, which pass this layout's resource id to
 * ViewDataBinding. The constructor stores the views a subclass located.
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

public abstract class FragmentRankInfoBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvRankMusic;

  /**
   * The binding component, root and local field count go to ViewDataBinding unchanged.
   */
  protected FragmentRankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvRankMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvRankMusic = rvRankMusic;
  }

  @NonNull
  public static FragmentRankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankInfoBinding>inflateInternal(inflater, R.layout.fragment_rank_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return ViewDataBinding.<FragmentRankInfoBinding>inflateInternal(inflater, R.layout.fragment_rank_info, null, false, component);
  }

  @NonNull
  public static FragmentRankInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_rank_info; the result of ViewDataBinding.bind is cast to
    // this type.
    return (FragmentRankInfoBinding)bind(component, view, R.layout.fragment_rank_info);
  }
}
