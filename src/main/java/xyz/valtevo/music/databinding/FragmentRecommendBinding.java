/*
 * Exposes the fragment_recommend layout's views as typed fields: a NestedScrollView, a
 * PageRefreshLayout, a TabLayout, two RecyclerViews and three TextViews, with no bindable
 * variables declared. The static inflate and bind methods create instances, and those without a
 * component argument supply DataBindingUtil's default component before forwarding to the
 * deprecated overloads. The deprecated overloads pass this layout's resource id to
 * ViewDataBinding. The constructor only stores the views a subclass has already located.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.tabs.TabLayout;

import xyz.valtevo.music.R;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rankRv;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final TabLayout tabPlaylistCate;

  @NonNull
  public final TextView tvDownloaded;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvHistory;

  /**
   * The first three arguments go to ViewDataBinding unchanged, and the eight views follow in a
   * fixed order, so a subclass must supply them in the same order.
   */
  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScroll, RecyclerView rankRv, RecyclerView recommendRv,
      PageRefreshLayout refresh, TabLayout tabPlaylistCate, TextView tvDownloaded,
      TextView tvFavorite, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScroll = nestedScroll;
    this.rankRv = rankRv;
    this.recommendRv = recommendRv;
    this.refresh = refresh;
    this.tabPlaylistCate = tabPlaylistCate;
    this.tvDownloaded = tvDownloaded;
    this.tvFavorite = tvFavorite;
    this.tvHistory = tvHistory;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_recommend and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not added to any
    // container.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to fragment_recommend; the result of ViewDataBinding.bind is cast to
    // this type.
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
