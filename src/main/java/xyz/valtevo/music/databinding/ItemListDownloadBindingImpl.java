/*
 * Shows a DownloadModel in a list row and keeps it current while the download runs. setM registers
 * the model as observed slot 0. onChangeM turns each reported property into one bit of
 * mDirtyFlags: 0x1 for the whole model, 0x2 progress, 0x4 status text, 0x8 file size and 0x10 play
 * icon; invalidateAll sets 0x20. executeBindings takes the bits and, for each group of views,
 * rereads only the getters whose bit, 0x1 or 0x20 is set, so a progress update touches only the
 * progress bar. Status values 3 and 4 decide which buttons are shown.
 */
package xyz.valtevo.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.valtevo.music.R;

public class ItemListDownloadBindingImpl extends ItemListDownloadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // button_container carries no expression, so it is listed by id and lands at index 12 of the
    // bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_container, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemListDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: index 0 is the root, 1 to 11 are the views with expressions, and 12 is the
    // container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemListDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, slot 0, for the observed model. Indexes do not follow argument order; for
    // example, btnCancel is index 8 and btnDelete is index 11.
    super(bindingComponent, root, 1
      , (com.google.android.material.button.MaterialButton) bindings[8]
      , (com.google.android.material.button.MaterialButton) bindings[11]
      , (com.google.android.material.button.MaterialButton) bindings[7]
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (com.google.android.material.button.MaterialButton) bindings[9]
      , (android.widget.LinearLayout) bindings[12]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
      , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      );
    this.btnCancel.setTag(null);
    this.btnDelete.setTag(null);
    this.btnPauseResume.setTag(null);
    this.btnPlay.setTag(null);
    this.btnRetry.setTag(null);
    this.ivCover.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.tvArtist.setTag(null);
    this.tvFileSize.setTag(null);
    this.tvName.setTag(null);
    this.tvStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x20; every mask in executeBindings includes it, so all views are rewritten.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8: variable "m"
    if (8 == variableId) {
      setM((xyz.valtevo.music.model.download.DownloadModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable xyz.valtevo.music.model.download.DownloadModel M) {
    // Moves the slot 0 observer onto M, so property changes of a previously shown model no longer
    // dirty this row.
    updateRegistration(0, M);
    this.mM = M;
    synchronized(this) {
      // 0x1 is in every mask, so a new model refreshes every view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered, so any other slot id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeM((xyz.valtevo.music.model.download.DownloadModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(xyz.valtevo.music.model.download.DownloadModel M, int fieldId) {
    // 0: all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 12: M.progress
    else if (fieldId == 12) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // 14: M.statusStr
    else if (fieldId == 14) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // 7: M.fileSizeStr
    else if (fieldId == 7) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // 11: M.playIcon
    else if (fieldId == 11) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Any other property id returns false and causes no rebind, so cover, name, artist and the
    // status-driven buttons update only through setM, id 0 or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Take and clear under one lock, so bits raised during this pass trigger another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mMStatusStr = null;
    int mMProgress = 0;
    boolean mMProgressInt100MViewVisibleViewGONE = false;
    java.lang.String mMFileSizeStr = null;
    java.lang.String mMCover = null;
    boolean mMStatusInt3MViewVisibleViewGONE = false;
    java.lang.String mMName = null;
    java.lang.String mMArtist = null;
    boolean mMStatusInt4MViewVisibleViewGONE = false;
    int mMPlayIcon = 0;
    int mMStatus = 0;
    xyz.valtevo.music.model.download.DownloadModel mM = this.mM;
    boolean mMStatusInt3 = false;
    boolean mMStatusInt4 = false;

    // 0x3f spans all six bits; with none set, nothing is read.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 combines play icon 0x10, model 0x1 and invalidate 0x20.
        if ((dirtyFlags & 0x31L) != 0) {

                if (mM != null) {
                    // read M.playIcon
                    mMPlayIcon = mM.getPlayIcon();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

                if (mM != null) {
                    // read M.statusStr
                    mMStatusStr = mM.getStatusStr();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                if (mM != null) {
                    // read M.fileSizeStr
                    mMFileSizeStr = mM.getFileSizeStr();
                }
        }
        // 0x23 combines progress, model and invalidate. Progress 100 gives false and the bar is
        // hidden, while 99 keeps it visible. A null model leaves progress at 0, so the bar shows
        // empty.
        if ((dirtyFlags & 0x23L) != 0) {

                if (mM != null) {
                    // read M.progress
                    mMProgress = mM.getProgress();
                }


                // read M.progress == 100 ? View.GONE : View.VISIBLE
                mMProgressInt100MViewVisibleViewGONE = (mMProgress == 100) ? false : true;
        }
        // Mask 0x21 only, because cover, name, artist and status have no bit of their own. A null
        // model leaves status at 0, which is neither 3 nor 4.
        if ((dirtyFlags & 0x21L) != 0) {

                if (mM != null) {
                    // read M.cover
                    mMCover = mM.getCover();
                    // read M.name
                    mMName = mM.getName();
                    // read M.status
                    mMStatus = mM.getStatus();
                    // read M.artist
                    mMArtist = mM.getArtist();
                }


                // read M.status == 4
                mMStatusInt4 = (mMStatus) == (4);
                // read M.status == 3
                mMStatusInt3 = (mMStatus) == (3);


                // read M.status == 4 ? View.VISIBLE : View.GONE
                mMStatusInt4MViewVisibleViewGONE = (mMStatusInt4) ? true : false;
                // read M.status == 3 ? View.GONE : View.VISIBLE
                mMStatusInt3MViewVisibleViewGONE = (mMStatusInt3) ? false : true;
        }
    }
    if ((dirtyFlags & 0x21L) != 0) {

        // Status 3 shows btnDelete and btnPlay and hides btnCancel, btnPauseResume and btnRetry.
        // Status 4 shows btnRetry, btnCancel and btnPauseResume and hides btnDelete and btnPlay.
        // Any other status shows only btnCancel and btnPauseResume.
        com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.btnCancel, mMStatusInt3MViewVisibleViewGONE);
            com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.btnDelete, mMStatusInt3);
            com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.btnPauseResume, mMStatusInt3MViewVisibleViewGONE);
            com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.btnPlay, mMStatusInt3);
            com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.btnRetry, mMStatusInt4MViewVisibleViewGONE);
            com.drake.engine.databinding.GlideDataBindingComponent.loadImageWithHolder(this.ivCover, mMCover, null, 12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, mMArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mMName);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // The playIcon int goes through the data binding Converters helper before setIcon.
        this.btnPauseResume.setIcon(androidx.databinding.adapters.Converters.convertColorToDrawable(mMPlayIcon));
    }
    if ((dirtyFlags & 0x23L) != 0) {

        com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.progressBar, mMProgressInt100MViewVisibleViewGONE);
            // The value is written even when the bar has just been hidden at 100.
            this.progressBar.setProgress(mMProgress);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        // 0x29 runs on file size 0x8, model or invalidate.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileSize, mMFileSizeStr);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        // 0x25 runs on status text 0x4, model or invalidate.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, mMStatusStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): M
      flag 1 (0x2L): M.progress
      flag 2 (0x4L): M.statusStr
      flag 3 (0x8L): M.fileSizeStr
      flag 4 (0x10L): M.playIcon
      flag 5 (0x20L): null
    flag mapping end*/
}
