/*
 * Concrete main-screen binding that copies MainViewModel state into the player views. setM and the
 * three change callbacks set bits in a shared 64-bit dirty mask while holding the object lock.
 * requestRebind later runs executeBindings, which snapshots and clears the mask and reads only the
 * view-model values whose bits are set. It then re-registers observers on the isPlaying and
 * musicModel flows and on the current MusicModel. Finally it updates the favorite button, play
 * icon, title, artist and cover.
 */
package xyz.valtevo.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.engine.databinding.GlideDataBindingComponent;
import com.google.android.material.tabs.TabLayout;

import kotlinx.coroutines.flow.StateFlow;

import xyz.valtevo.music.R;
import xyz.valtevo.music.model.MusicModel;
import xyz.valtevo.music.ui.activity.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 12 hold views that are addressed only by id and have no binding expressions.
        // Slots 0 to 7 hold the tagged views that carry expressions.
        sViewsWithIds.put(R.id.nav_host_fragment, 8);
        sViewsWithIds.put(R.id.bottom_bar, 9);
        sViewsWithIds.put(R.id.main_player, 10);
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.vp_music, 12);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the eight tagged views plus the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields are observed: 0 is the current MusicModel, 1 the isPlaying flow and 2 the
        // musicModel flow. onFieldChange dispatches on these ids.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[9]
            , (ImageButton) bindings[7]
            , (AppCompatImageButton) bindings[5]
            , (AppCompatImageButton) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (FragmentContainerView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (TabLayout) bindings[11]
            , (ViewPager2) bindings[12]
            );
        // Only the views that carry binding expressions had binding tags, and those are cleared
        // here. Id-only views such as the tab strip and pager are left alone.
        this.btnClose.setTag(null);
        this.btnFavorite.setTag(null);
        this.btnPlay.setTag(null);
        this.coordinator.setTag(null);
        this.musicArtist.setTag(null);
        this.musicCover.setTag(null);
        this.musicName.setTag(null);
        this.playBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the "everything" bit. Every mask that executeBindings tests against the
                // stored flags includes it, so a full invalidation recomputes every value and also
                // runs the hit calls.
                mDirtyFlags = 0x40L;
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
        // 8 is the binding id of variable "m"
        if (8 == variableId) {
            setM((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable MainViewModel M) {
        // 0x8 marks m itself as changed. It satisfies both the isPlaying mask 0x4a and the
        // musicModel mask 0x7d, so both flows are re-read from the new model.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property id 8, the same id that setVariable uses for m.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateStateFlowRegistration or
        // updateRegistration in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMMusicModelGetValue((MusicModel) object, fieldId);
            case 1 :
                return onChangeMIsPlaying((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeMMusicModel((StateFlow<MusicModel>) object, fieldId);
        }
        return false;
    }
    // field id 0 is "all properties", 6 is the favorite property
    private boolean onChangeMMusicModelGetValue(MusicModel MMusicModelGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIsPlaying(StateFlow<Boolean> MIsPlaying, int fieldId) {
        // An emission sets 0x2. That bit is inside 0x4a but outside 0x7d, so only the play/pause
        // icon is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMusicModel(StateFlow<MusicModel> MMusicModel, int fieldId) {
        // A new MusicModel from the flow sets 0x4, which passes 0x7d, 0x5d and 0x4d. The observer
        // moves to the new model, and every view driven by the model is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets fresh bits for the next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mSafeUnboxMIsPlayingGetValueJavaLangBooleanFalseMIsPlayingGetValueInt0xR$drawablePauseIconMIsPlayingGetValueInt0xR$drawablePlayIcon = 0;
        int mMIsPlayingGetValueInt0xR$drawablePlayIcon = 0;
        boolean mSafeUnboxMIsPlayingGetValueJavaLangBooleanFalse = false;
        boolean mMMusicModelGetValueFavorite = false;
        int mMIsPlayingGetValueInt0xR$drawablePauseIcon = 0;
        String mMMusicModelGetValueName = null;
        Object mMMusicModelGetValueShowPic = null;
        String mMMusicModelGetValueArtist = null;
        MainViewModel m = mM;
        MusicModel mMusicModelValue = null;
        StateFlow<Boolean> mIsPlaying = null;
        StateFlow<MusicModel> mMusicModel = null;
        Boolean mIsPlayingGetValueJavaLangBooleanFalse = null;

        // 0x7f covers bits 0 to 6. The derived bits 0x80 and 0x100 are set only in the local copy
        // below, never in mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x4a means a full invalidation, a change to m, or a change to isPlaying.
            if ((dirtyFlags & 0x4aL) != 0) {

                if (m != null) {
                    // read m.isPlaying
                    mIsPlaying = m.isPlaying();
                }
                // Registers slot 1 on the flow just read, so a later emission calls back through
                // onChangeMIsPlaying.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mIsPlaying);

                if (mIsPlaying != null) {
                    // read m.isPlaying.getValue()
                    mIsPlayingGetValueJavaLangBooleanFalse = mIsPlaying.getValue();
                }

                // read safeUnbox(m.isPlaying.getValue())
                mSafeUnboxMIsPlayingGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(mIsPlayingGetValueJavaLangBooleanFalse);
                // safeUnbox turns null into false, so a missing model or a null value shows the
                // play icon. Example: isPlaying holds true, 0x100 is set, and the pause icon is
                // chosen below.
                if(mSafeUnboxMIsPlayingGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x7d includes every bit related to musicModel but not 0x2, so a change to isPlaying
            // alone skips re-reading the model.
            if ((dirtyFlags & 0x7dL) != 0) {

                if (m != null) {
                    // read m.musicModel
                    mMusicModel = m.getMusicModel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, mMusicModel);

                if (mMusicModel != null) {
                    // read m.musicModel.getValue()
                    mMusicModelValue = mMusicModel.getValue();
                }
                // Slot 0 observes the MusicModel instance itself, so its property changes reach
                // onChangeMMusicModelGetValue. When the value is null, the fields below keep their
                // defaults, false and null.
                updateRegistration(0, mMusicModelValue);

                if ((dirtyFlags & 0x5dL) != 0) {

                    if (mMusicModelValue != null) {
                        // read m.musicModel.getValue().favorite
                        mMMusicModelGetValueFavorite = mMusicModelValue.isFavorite();
                    }
                }
                // 0x4d leaves out 0x10, so toggling favorite alone leaves the title, artist and
                // cover untouched.
                if ((dirtyFlags & 0x4dL) != 0) {

                    if (mMusicModelValue != null) {
                        // read m.musicModel.getValue().name
                        mMMusicModelGetValueName = mMusicModelValue.getName();
                        // read m.musicModel.getValue().showPic
                        mMMusicModelGetValueShowPic = mMusicModelValue.getShowPic();
                        // read m.musicModel.getValue().artist
                        mMMusicModelGetValueArtist = mMusicModelValue.getArtist();
                    }
                }
                if ((dirtyFlags & 0x6dL) != 0) {

                    if (mMusicModelValue != null) {
                        mMusicModelValue.isFavorite();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                mMIsPlayingGetValueInt0xR$drawablePauseIcon = R.drawable.baseline_pause_24;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                mMIsPlayingGetValueInt0xR$drawablePlayIcon = R.drawable.baseline_play_arrow_24;
        }
        if ((dirtyFlags & 0x4aL) != 0) {
                // read safeUnbox(m.isPlaying.getValue()) ? pause icon : play icon
                mSafeUnboxMIsPlayingGetValueJavaLangBooleanFalseMIsPlayingGetValueInt0xR$drawablePauseIconMIsPlayingGetValueInt0xR$drawablePlayIcon = ((mSafeUnboxMIsPlayingGetValueJavaLangBooleanFalse) ? (mMIsPlayingGetValueInt0xR$drawablePauseIcon) : (mMIsPlayingGetValueInt0xR$drawablePlayIcon));
        }
        // These calls take constant arguments, so they run only on a full invalidation such as the
        // first bind.
        if ((dirtyFlags & 0x40L) != 0) {
            com.drake.engine.databinding.DataBindingComponent.hit(this.btnClose, true);
            com.drake.engine.databinding.DataBindingComponent.hit(this.btnFavorite, true);
            com.drake.engine.databinding.DataBindingComponent.hit(this.btnPlay, true);
            com.drake.engine.databinding.DataBindingComponent.hit(this.playBar, true);
        }
        if ((dirtyFlags & 0x5dL) != 0) {
            // With a null model this deselects the button, because the favorite default is false.
            this.btnFavorite.setSelected(mMMusicModelGetValueFavorite);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Example: m.isPlaying holds false, so 0x80 was set and the play-arrow drawable is
            // applied.
            com.drake.engine.databinding.DataBindingComponent.setImageDrawable(this.btnPlay, mSafeUnboxMIsPlayingGetValueJavaLangBooleanFalseMIsPlayingGetValueInt0xR$drawablePauseIconMIsPlayingGetValueInt0xR$drawablePlayIcon);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            // Title, artist and cover are updated together; a null model passes null to each of
            // them.
            TextViewBindingAdapter.setText(this.musicArtist, mMMusicModelGetValueArtist);
            GlideDataBindingComponent.loadImageWithHolder(this.musicCover, mMMusicModelGetValueShowPic, null, 6);
            TextViewBindingAdapter.setText(this.musicName, mMMusicModelGetValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m.musicModel.getValue()
        flag 1 (0x2L): m.isPlaying
        flag 2 (0x4L): m.musicModel
        flag 3 (0x8L): m
        flag 4 (0x10L): m.musicModel.getValue().favorite
        flag 6 (0x40L): null
        flag 7 (0x80L): m.isPlaying.getValue() is false
        flag 8 (0x100L): m.isPlaying.getValue() is true
    flag mapping end*/
}
