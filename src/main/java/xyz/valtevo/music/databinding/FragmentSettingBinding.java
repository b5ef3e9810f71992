/*
 * Gives typed access to the settings screen: its toolbar, the quality row with its value text, and
 * the download path text. It also provides the static ways to create the binding from
 * R.layout.fragment_setting. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). The returned subclass assigns the four final fields once,
 * from the mapped slots.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import xyz.valtevo.music.R;

/**
 * Binding for fragment_setting: a toolbar, the clickable quality row with its value text, and
 * the download folder text. The fragment sets the texts; it declares no variables.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Taken from slot 1; this row has no id, so mapBindings finds it by tag.
   */
  @NonNull
  public final LinearLayout qualityRow;

  /**
   * The only view here found by id, from slot 4.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * From slot 3; like tvQuality it is found by tag rather than by id.
   */
  @NonNull
  public final TextView tvDownloadPath;

  @NonNull
  public final TextView tvQuality;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the settings subclass passes
   * 0.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout qualityRow, MaterialToolbar toolbar, TextView tvDownloadPath, TextView tvQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qualityRow = qualityRow;
    this.toolbar = toolbar;
    this.tvDownloadPath = tvDownloadPath;
    this.tvQuality = tvQuality;
  }

  /**
   * root gives layout params, and attachToRoot adds the new view to it when true.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly, and it may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached; the caller adds the root to a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * Binds an existing root view with the default component.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_setting (tag "layout/fragment_setting_0").
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
