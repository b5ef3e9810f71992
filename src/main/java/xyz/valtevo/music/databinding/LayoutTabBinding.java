/*
 * Declares the typed binding for layout_tab, exposing its TabLayout as tabLayout and the ways to
 * create or attach the binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.layout_tab, and every bind overload ends in ViewDataBinding.bind with the same id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). With no variables,
 * there is no setter or model field here; callers work with tabLayout directly.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import xyz.valtevo.music.R;

/**
 * Binding for layout_tab: a lone TabLayout, included by other layouts. It declares no variables.
 */
public abstract class LayoutTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  protected LayoutTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, so callers may keep a reference to the TabLayout.
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabBinding>inflateInternal(inflater, R.layout.layout_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout params are not applied until the caller adds the
    // view.
    return ViewDataBinding.<LayoutTabBinding>inflateInternal(inflater, R.layout.layout_tab, null, false, component);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View view) {
    // Uses the default component, which is null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_tab (tag "layout/layout_tab_0").
    return (LayoutTabBinding)bind(component, view, R.layout.layout_tab);
  }
}
