/*
 * Exposes fragment_lyrics as two public final fields, the LyricViewX and the empty-state text, set
 * once by a subclass constructor. The inflate overloads end in ViewDataBinding.inflateInternal and
 * the bind overloads in ViewDataBinding.bind, all keyed by R.layout.fragment_lyrics.
 * DataBindingUtil's default component is filled in where none is passed.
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

import com.dirror.lyricviewx.LyricViewX;

import xyz.valtevo.music.R;

/**
 * Binding for fragment_lyrics: the lyric view and a "no lyrics" text over it. It declares no
 * variables.
 */
public abstract class FragmentLyricsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final LyricViewX lyricViewX;

  /**
   * Views come in field-name order, emptyTips then lyricViewX, so FragmentLyricsBindingImpl passes
   * slot 2 before slot 1.
   */
  protected FragmentLyricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTips, LyricViewX lyricViewX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTips = emptyTips;
    this.lyricViewX = lyricViewX;
  }

  @NonNull
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLyricsBinding>inflateInternal(inflater, R.layout.fragment_lyrics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return ViewDataBinding.<FragmentLyricsBinding>inflateInternal(inflater, R.layout.fragment_lyrics, null, false, component);
  }

  @NonNull
  public static FragmentLyricsBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyricsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_lyrics (tag "layout/fragment_lyrics_0").
    return (FragmentLyricsBinding)bind(component, view, R.layout.fragment_lyrics);
  }
}
