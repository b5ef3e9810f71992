/*
 * Typed handle on the item_list_history layout: its root MaterialCardView and the SearchHistory
 * entry it shows. An inflate or bind factory passes the layout id to the ViewDataBinding base,
 * which creates the concrete subclass. setM then stores the entry and schedules its name to be
 * written.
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

import com.google.android.material.card.MaterialCardView;

import xyz.valtevo.music.R;
import xyz.valtevo.music.model.search.SearchHistory;

public abstract class ItemListHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemHistory;

  @Bindable
  protected SearchHistory mM;

  protected ItemListHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHistory = itemHistory;
  }

  /**
   * Abstract so the subclass can mark its views dirty; getM just returns the stored entry.
   */
  public abstract void setM(@Nullable SearchHistory m);

  @Nullable
  public SearchHistory getM() {
    return mM;
  }

  @NonNull
  public static ItemListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ItemListHistoryBinding>inflateInternal(inflater, R.layout.item_list_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ItemListHistoryBinding>inflateInternal(inflater, R.layout.item_list_history, null, false, component);
  }

  @NonNull
  public static ItemListHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_list_history.
    return (ItemListHistoryBinding)bind(component, view, R.layout.item_list_history);
  }
}
