/*
 * Abstract binding for the activity_crash layout that exposes its restart button and crash-content
 * text view as final fields. Callers get an instance from the static inflate or bind helpers. Each
 * helper ends in ViewDataBinding with R.layout.activity_crash, and the concrete subclass built
 * there passes the resolved views to the constructor.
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

import com.google.android.material.button.MaterialButton;

import xyz.valtevo.music.R;

public abstract class ActivityCrashBinding extends ViewDataBinding {
  public final MaterialButton restartApp;

  public final TextView tvCrashContent;

  /**
   * The subclass passes both views in already resolved, so they stay fixed for the life of the
   * binding.
   */
  protected ActivityCrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton restartApp, TextView tvCrashContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restartApp = restartApp;
    this.tvCrashContent = tvCrashContent;
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrashBinding>inflateInternal(inflater, R.layout.activity_crash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached.
    return ViewDataBinding.<ActivityCrashBinding>inflateInternal(inflater, R.layout.activity_crash, null, false, component);
  }

  public static ActivityCrashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrashBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from activity_crash by passing that layout id, then
    // narrows it to this type.
    return (ActivityCrashBinding)bind(component, view, R.layout.activity_crash);
  }
}
