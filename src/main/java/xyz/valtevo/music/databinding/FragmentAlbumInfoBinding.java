/*
 * Abstract binding for the fragment_album_info layout, with no view fields and no variables. The
 * static inflate overloads hand R.layout.fragment_album_info to ViewDataBinding.inflateInternal,
 * and bind resolves an existing view against that same id. The concrete subclass is produced by
 * that machinery.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.valtevo.music.R;

public abstract class FragmentAlbumInfoBinding extends ViewDataBinding {
  /**
   * No view references are passed up, because the layout exposes no id-mapped views.
   */
  protected FragmentAlbumInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; the overloads without one forward here with
    // the default component.
    return ViewDataBinding.<FragmentAlbumInfoBinding>inflateInternal(inflater, R.layout.fragment_album_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is not attached anywhere.
    return ViewDataBinding.<FragmentAlbumInfoBinding>inflateInternal(inflater, R.layout.fragment_album_info, null, false, component);
  }

  public static FragmentAlbumInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from fragment_album_info.
    return (FragmentAlbumInfoBinding)bind(component, view, R.layout.fragment_album_info);
  }
}
