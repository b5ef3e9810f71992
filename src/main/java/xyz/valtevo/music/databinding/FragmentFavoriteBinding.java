/*
 * Exposes the views of fragment_favorite as public final fields, set once by a subclass
 * constructor, and offers static factories to create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both keyed by
 * R.layout.fragment_favorite. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_favorite: a toolbar, an empty-state text and the favourite list. It
 * declares no variables.
 */
public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The view arguments come in alphabetical order of field name, not in layout order, so a
   * subclass must pass each slot in the right position. FragmentFavoriteBindingImpl passes slot 2
   * first because emptyTips sorts first.
   */
  protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTips, RecyclerView rvFavorite, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTips = emptyTips;
    this.rvFavorite = rvFavorite;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no layout parameters from a parent, which
    // the caller must place itself.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, null, false, component);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_favorite (tag "layout/fragment_favorite_0").
    return (FragmentFavoriteBinding)bind(component, view, R.layout.fragment_favorite);
  }
}
