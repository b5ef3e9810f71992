/*
 * Keeps the music-play screen's views in step with two variables. One is a MainViewModel whose
 * repeatMode and music-model StateFlows are observed; the other is a MusicModel whose property
 * changes are observed directly. Setters and change callbacks only OR bits into mDirtyFlags under
 * the object's lock and then request a rebind. executeBindings later takes and clears those bits
 * in one step and updates only the views whose masks intersect them. Observed objects live in four
 * local slots: 0 for m, and 1 to 3 for the view model's two flows and the flow's current model,
 * which onFieldChange routes to the matching onChange method.
 */
package xyz.valtevo.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentMusicPlayBindingImpl extends FragmentMusicPlayBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expression, placed after slots 0 to 8, which hold the root and
     * the views that carry expressions; mapBindings fills a 15-entry array from this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.valtevo.music.R.id.btn_download, 9);
        sViewsWithIds.put(xyz.valtevo.music.R.id.btn_quality, 10);
        sViewsWithIds.put(xyz.valtevo.music.R.id.btn_playlist, 11);
        sViewsWithIds.put(xyz.valtevo.music.R.id.btn_prev, 12);
        sViewsWithIds.put(xyz.valtevo.music.R.id.btn_play, 13);
        sViewsWithIds.put(xyz.valtevo.music.R.id.btn_next, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings is true from construction; 0x400 and 0x800
     * are never stored here, only set in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;
    public FragmentMusicPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMusicPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots used by onFieldChange; the views are
        // passed in field order, not slot order, so slot numbers jump, e.g. btnFavorite is slot 5
        // and btnMode slot 4.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.ImageButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            );
        // Clears the tags mapBindings used to find each bound view; setRootTag then tags the root
        // so the binding can be looked up from it.
        this.btnFavorite.setTag(null);
        this.btnMode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.musicArtist.setTag(null);
        this.musicCover.setTag(null);
        this.musicDuration.setTag(null);
        this.musicName.setTag(null);
        this.musicPosition.setTag(null);
        this.musicSeekbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x200 is part of every mask tested in
                // executeBindings, so this one bit forces every view to refresh.
                mDirtyFlags = 0x200L;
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
        // Returns false for any id other than the two handled, telling the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 15: vm, 8: m
        if (15 == variableId) {
            setVm((xyz.valtevo.music.ui.activity.MainViewModel) variable);
        }
        else if (8 == variableId) {
            setM((xyz.valtevo.music.model.MusicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable xyz.valtevo.music.ui.activity.MainViewModel Vm) {
        // The view model itself is not registered; its flows are registered inside executeBindings
        // once the 0x10 bit makes the view-model branches run.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setM(@Nullable xyz.valtevo.music.model.MusicModel M) {
        // Registering slot 0 before storing drops observation of the previous model, so later
        // property changes of the new one reach onChangeM; a null model just empties the slot.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 in setM, and 1, 2 and 3 in
        // executeBindings for the repeat-mode flow, the music-model flow and that flow's current
        // value.
        switch (localFieldId) {
            case 0 :
                return onChangeM((xyz.valtevo.music.model.MusicModel) object, fieldId);
            case 1 :
                return onChangeVmRepeatMode((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmMusicModel((kotlinx.coroutines.flow.StateFlow<xyz.valtevo.music.model.MusicModel>) object, fieldId);
            case 3 :
                return onChangeVmMusicModelGetValue((xyz.valtevo.music.model.MusicModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(xyz.valtevo.music.model.MusicModel M, int fieldId) {
        // Field id 0 means every property changed, so the whole 0x1 group refreshes; id 2 sets
        // 0x20 and 0x40, refreshing both the position text (mask 0x221) and the seek bar (0x241),
        // while id 3 sets only 0x40, so just the seek bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x60L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRepeatMode(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> vmRepeatMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMusicModel(kotlinx.coroutines.flow.StateFlow<xyz.valtevo.music.model.MusicModel> vmMusicModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMusicModelGetValue(xyz.valtevo.music.model.MusicModel vmMusicModelGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        xyz.valtevo.music.ui.activity.MainViewModel vm = mVm;
        xyz.valtevo.music.model.MusicModel m = mM;
        boolean vmRepeatModeIsLoop = false;
        boolean vmMusicModelGetValueFavorite = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> vmRepeatMode = null;
        kotlinx.coroutines.flow.StateFlow<xyz.valtevo.music.model.MusicModel> vmMusicModel = null;
        xyz.valtevo.music.model.MusicModel vmMusicModelGetValue = null;
        java.lang.String mArtist = null;
        java.lang.Object mShowLargePic = null;
        java.lang.String mName = null;
        long mDuration = 0;
        long mDurationMs = 0;
        int mCurrentPositonInt = 0;
        long mCurrentPosition = 0;

        if ((dirtyFlags & 0x39eL) != 0) {
            // A null vm, null flow or null value all unbox to 0 and select the arrow drawable;
            // only a value of exactly 1 selects the loop drawable.
            if ((dirtyFlags & 0x212L) != 0) {

                if (vm != null) {
                    // read vm.repeatMode
                    vmRepeatMode = vm.getRepeatMode();
                }
                // Re-registering on every pass moves observation to whatever flow vm returns now;
                // with a null vm slot 1 is emptied.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmRepeatMode);

                // read vm.repeatMode.getValue() == 1
                vmRepeatModeIsLoop = androidx.databinding.ViewDataBinding.safeUnbox(vmRepeatMode != null ? vmRepeatMode.getValue() : null) == 1;

                // 0x800: loop drawable, 0x400: arrow drawable
                if (vmRepeatModeIsLoop) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x39cL) != 0) {

                if (vm != null) {
                    // read vm.getMusicModel()
                    vmMusicModel = vm.getMusicModel();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmMusicModel);

                if (vmMusicModel != null) {
                    // read vm.getMusicModel().getValue()
                    vmMusicModelGetValue = vmMusicModel.getValue();
                }
                // The current model gets its own slot, so property changes on it update
                // btnFavorite even when the flow itself emits nothing new.
                updateRegistration(3, vmMusicModelGetValue);

                // With no current model the flag stays false and btnFavorite is shown unselected.
                if ((dirtyFlags & 0x29cL) != 0 && vmMusicModelGetValue != null) {
                    // read vm.getMusicModel().getValue().isFavorite()
                    vmMusicModelGetValueFavorite = vmMusicModelGetValue.isFavorite();
                }
                if ((dirtyFlags & 0x31cL) != 0 && vmMusicModelGetValue != null) {
                    vmMusicModelGetValue.isFavorite();
                }
            }
        }
        if ((dirtyFlags & 0x261L) != 0) {
            // Example: a duration of 215 becomes 215000 for setTime; a null m leaves name, artist
            // and cover null and the duration 0.
            if ((dirtyFlags & 0x201L) != 0) {

                if (m != null) {
                    // read m.duration
                    mDuration = m.getDuration();
                    // read mName
                    mName = m.getName();
                    // read mShowLargePic
                    mShowLargePic = m.getShowLargePic();
                    // read mArtist
                    mArtist = m.getArtist();
                }

                    // read mDuration * 1000
                    mDurationMs = mDuration * 1000L;
            }
            // A null m leaves the progress at 0, so the seek bar is reset to the start.
            if ((dirtyFlags & 0x241L) != 0 && m != null) {
                // read m.currentPositonInt
                mCurrentPositonInt = m.getCurrentPositonInt();
            }
            if ((dirtyFlags & 0x221L) != 0 && m != null) {
                // read m.currentPosition
                mCurrentPosition = m.getCurrentPosition();
            }
        }
        // The 0x400 and 0x800 bits come only from the repeat-mode branch above; when repeat mode
        // was not dirty both drawables stay 0 and btnMode is left untouched.
        int vmRepeatModeLoopDrawable = ((dirtyFlags & 0x800L) != 0) ? xyz.valtevo.music.R.drawable.baseline_loop_24 : 0;
        int vmRepeatModeArrowDrawable = ((dirtyFlags & 0x400L) != 0) ? xyz.valtevo.music.R.drawable.baseline_arrow_right_alt_24 : 0;
        int vmRepeatModeDrawable = ((dirtyFlags & 0x212L) != 0) ? (vmRepeatModeIsLoop ? vmRepeatModeLoopDrawable : vmRepeatModeArrowDrawable) : 0;

        if ((dirtyFlags & 0x29cL) != 0) {

            this.btnFavorite.setSelected(vmMusicModelGetValueFavorite);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            com.drake.engine.databinding.DataBindingComponent.setImageDrawable(this.btnMode, vmRepeatModeDrawable);
        }
        // A new m or a full refresh rewrites artist, cover, duration and name together;
        // position-only changes (0x20, 0x40) skip this block.
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicArtist, mArtist);
            com.drake.engine.databinding.GlideDataBindingComponent.loadImageWithHolder(this.musicCover, mShowLargePic, null, 0x0a);
            xyz.valtevo.music.utils.databinding.DataBindingComponent.setTime(this.musicDuration, mDurationMs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicName, mName);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            xyz.valtevo.music.utils.databinding.DataBindingComponent.setTime(this.musicPosition, mCurrentPosition);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.musicSeekbar, mCurrentPositonInt);
        }
    }

}
