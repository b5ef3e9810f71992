/*
 * Abstract binding for the activity_main layout. It holds final references to the bars, player
 * panel, tab strip, pager, fragment host and the cover, title, artist, play, favorite and close
 * controls, plus the bindable MainViewModel variable m. The subclass fixes the view references at
 * construction. Setting m through setM makes the subclass re-read the view model and refresh the
 * text, cover, icons and favorite state. Instances come from the static inflate and bind helpers,
 * and all of them pass R.layout.activity_main to ViewDataBinding.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import xyz.valtevo.music.R;
import xyz.valtevo.music.ui.activity.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final LinearLayout bottomBar;

  public final ImageButton btnClose;

  public final AppCompatImageButton btnFavorite;

  public final AppCompatImageButton btnPlay;

  public final CoordinatorLayout coordinator;

  public final ConstraintLayout mainPlayer;

  public final TextView musicArtist;

  public final ImageView musicCover;

  public final TextView musicName;

  public final FragmentContainerView navHostFragment;

  public final ConstraintLayout playBar;

  public final TabLayout tab;

  public final ViewPager2 vpMusic;

  /**
   * Backing field for variable m. It may be null, and getM returns it as it is without triggering
   * a rebind.
   */
  @Bindable
  protected MainViewModel mM;

  /**
   * The local field count is passed through; the subclass uses 3, for the two observed flows and
   * the current model.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, ImageButton btnClose, AppCompatImageButton btnFavorite,
      AppCompatImageButton btnPlay, CoordinatorLayout coordinator, ConstraintLayout mainPlayer,
      TextView musicArtist, ImageView musicCover, TextView musicName,
      FragmentContainerView navHostFragment, ConstraintLayout playBar, TabLayout tab,
      ViewPager2 vpMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnClose = btnClose;
    this.btnFavorite = btnFavorite;
    this.btnPlay = btnPlay;
    this.coordinator = coordinator;
    this.mainPlayer = mainPlayer;
    this.musicArtist = musicArtist;
    this.musicCover = musicCover;
    this.musicName = musicName;
    this.navHostFragment = navHostFragment;
    this.playBar = playBar;
    this.tab = tab;
    this.vpMusic = vpMusic;
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind.
   */
  public abstract void setM(@Nullable MainViewModel m);

  @Nullable
  public MainViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit binding component; the overloads without a
    // component forward here.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_main and casts it to this
    // type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
