/*
 * Typed handle on the item_list_download layout: five action buttons, their container, the cover
 * image, a progress indicator and four text views, plus the DownloadModel being shown. The inflate
 * and bind factories pass R.layout.item_list_download to the ViewDataBinding base, which creates
 * the concrete subclass. setM is implemented there; it also observes the model, so progress and
 * status updates reach the views.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import xyz.valtevo.music.R;
import xyz.valtevo.music.model.download.DownloadModel;

public abstract class ItemListDownloadBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDelete;

  /**
   * Hidden when the model's status is 3; ItemListDownloadBindingImpl sets its icon from the
   * model's playIcon.
   */
  @NonNull
  public final MaterialButton btnPauseResume;

  /**
   * Shown only when status is 3, together with btnDelete.
   */
  @NonNull
  public final MaterialButton btnPlay;

  /**
   * Shown only when status is 4.
   */
  @NonNull
  public final MaterialButton btnRetry;

  /**
   * Not bound to any model value and found by its id only.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ShapeableImageView ivCover;

  /**
   * Hidden once progress equals 100, though its progress value is still written.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Holds the model from the last setM call; the subclass also registers an observer on it.
   */
  @Bindable
  protected DownloadModel mM;

  protected ItemListDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnDelete, MaterialButton btnPauseResume,
      MaterialButton btnPlay, MaterialButton btnRetry, LinearLayout buttonContainer,
      ShapeableImageView ivCover, LinearProgressIndicator progressBar, TextView tvArtist,
      TextView tvFileSize, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnPauseResume = btnPauseResume;
    this.btnPlay = btnPlay;
    this.btnRetry = btnRetry;
    this.buttonContainer = buttonContainer;
    this.ivCover = ivCover;
    this.progressBar = progressBar;
    this.tvArtist = tvArtist;
    this.tvFileSize = tvFileSize;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  public abstract void setM(@Nullable DownloadModel m);

  @Nullable
  public DownloadModel getM() {
    return mM;
  }

  @NonNull
  public static ItemListDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component DataBindingUtil keeps as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_list_download, adding it to root only if attachToRoot is true.
    return ViewDataBinding.<ItemListDownloadBinding>inflateInternal(inflater, R.layout.item_list_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the view comes back without a parent.
    return ViewDataBinding.<ItemListDownloadBinding>inflateInternal(inflater, R.layout.item_list_download, null, false, component);
  }

  @NonNull
  public static ItemListDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_list_download.
    return (ItemListDownloadBinding)bind(component, view, R.layout.item_list_download);
  }
}
