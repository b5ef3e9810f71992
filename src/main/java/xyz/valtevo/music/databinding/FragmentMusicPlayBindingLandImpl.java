/*
 * Binds a music playback screen to two sources, a MainViewModel in mVm and a MusicModel in mM.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes a snapshot of the bits, reads just the values those bits cover and
 * writes them to the views. The favorite button and the repeat mode icon come from the view
 * model's StateFlows, while name, artist, cover, duration, position text and seek bar come from m.
 * Observed sources use four local slots: 0 for m, 1 for vm.repeatMode, 2 for vm.musicModel and 3
 * for that flow's current value.
 */
package xyz.valtevo.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drake.engine.databinding.GlideDataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

import xyz.valtevo.music.R;
import xyz.valtevo.music.model.MusicModel;
import xyz.valtevo.music.ui.activity.MainViewModel;

public class FragmentMusicPlayBindingLandImpl extends FragmentMusicPlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views found by id sit at indices 9 to 14; indices 1 to 8 hold the views that executeBindings
    // writes to, and index 0 is the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_download, 9);
    sViewsWithIds.put(R.id.btn_quality, 10);
    sViewsWithIds.put(R.id.btn_playlist, 11);
    sViewsWithIds.put(R.id.btn_prev, 12);
    sViewsWithIds.put(R.id.btn_play, 13);
    sViewsWithIds.put(R.id.btn_next, 14);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 m, 0x2 the repeatMode flow, 0x4 the musicModel flow, 0x8 that flow's current value,
   * 0x10 vm, 0x20 and 0x40 field changes on m, 0x80 a field change on the flow's value, 0x100 full
   * invalidation. invalidateAll sets 0x100, which every mask in executeBindings contains, so the
   * first pass fills every view.
   */
  private long mDirtyFlags = -1;

  public FragmentMusicPlayBindingLandImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentMusicPlayBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A count of 4 matches slots 0 to 3 used by the registration calls; by the casts, btnMode is
    // index 4 and btnFavorite index 5.
    super(bindingComponent, root, 4
    , (ImageButton) bindings[9]
    , (ImageButton) bindings[5]
    , (ImageButton) bindings[4]
    , (MaterialButton) bindings[14]
    , (MaterialButton) bindings[13]
    , (ImageButton) bindings[11]
    , (MaterialButton) bindings[12]
    , (ImageButton) bindings[10]
    , (MaterialTextView) bindings[3]
    , (ImageView) bindings[1]
    , (TextView) bindings[8]
    , (MaterialTextView) bindings[2]
    , (TextView) bindings[6]
    , (SeekBar) bindings[7]
    );
    this.btnFavorite.setTag(null);
    this.btnMode.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
        mDirtyFlags = 0x100L;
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

  /**
   * Ids other than 17 and 9 leave variableSet false, so the caller learns the variable was not
   * applied here.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 17: vm, 9: m
      if (17 == variableId) {
        setVm((MainViewModel) variable);
      }
      else if (9 == variableId) {
        setM((MusicModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable MainViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setM(@Nullable MusicModel M) {
    // Puts m in slot 0, replacing any earlier registration there, so property changes on the new
    // model reach onChangeM.
    updateRegistration(0, M);
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change by the slot its source was registered in; an unknown slot returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeM((MusicModel) object, fieldId);
        case 1 :
            return onChangeVmRepeatMode((StateFlow<Integer>) object, fieldId);
        case 2 :
            return onChangeVmMusicModel((StateFlow<MusicModel>) object, fieldId);
        case 3 :
            return onChangeVmMusicModelGetValue((MusicModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(MusicModel M, int fieldId) {
    // A whole-object change sets 0x1, which lies in every m-driven mask (0x101, 0x121, 0x141).
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 3) {
      synchronized(this) {
        mDirtyFlags |= 0x60L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x2 is covered by mask 0x112 only, so an emission refreshes just the repeat mode icon.
   */
  private boolean onChangeVmRepeatMode(StateFlow<Integer> VmRepeatMode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x4 lies in mask 0x19c, so a new emission re-reads the flow's value and moves the slot 3
   * registration to it.
   */
  private boolean onChangeVmMusicModel(StateFlow<MusicModel> VmMusicModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Both bits set here fall in mask 0x19c, so any change to the current model refreshes only the
   * favorite button.
   */
  private boolean onChangeVmMusicModelGetValue(MusicModel VmMusicModelGetValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 7) {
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
    // Copying and clearing under the lock means a change that arrives while the views are written
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainViewModel vm = mVm;
    MusicModel m = mM;
    java.lang.Object vmMusicModelGetValueShowLargePic = null;
    boolean vmRepeatModeInt1 = false;
    java.lang.String vmMusicModelGetValueName = null;
    int mCurrentPositonInt = 0;
    java.lang.String vmMusicModelGetValueArtist = null;
    long mCurrentPosition = 0L;
    long mDuration = 0;
    boolean vmMusicModelGetValueFavoriteField = false;
    long mDurationLong1000 = 0;
    StateFlow<Integer> vmRepeatMode = null;
    StateFlow<MusicModel> vmMusicModel = null;
    MusicModel vmMusicModelGetValue = null;
    int vmRepeatModeInt1DrawableMusicPlayBaselineLoop24ViewAndroidxDatabindingViewDataBindingSafeUnbox = 0;
    java.lang.Integer vmRepeatModeInt = null;

    // 0x19e is the union of the repeat mode mask 0x112 and the favorite mask 0x19c.
    if ((dirtyFlags & 0x19eL) != 0) {


        // Example: a flow holding 1 yields baseline_loop_24; any other value, or a null vm, flow
        // or value that safeUnbox turns into 0, yields baseline_arrow_right_alt_24.
        if ((dirtyFlags & 0x112L) != 0) {
                if (vm != null) {
                    // read vm.repeatMode
                    vmRepeatMode = vm.getRepeatMode();
                }
                // Slot 1 now follows the current flow, so its emissions reach
                // onChangeVmRepeatMode.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmRepeatMode);

                if (vmRepeatMode != null) {
                    // read vm.repeatMode.getValue()
                    vmRepeatModeInt = vmRepeatMode.getValue();
                }


                // read safeUnbox(vm.repeatMode.getValue()) == 1
                vmRepeatModeInt1 = ViewDataBinding.safeUnbox(vmRepeatModeInt) == 1;
            if((dirtyFlags & 0x112L) != 0) {
                if(vmRepeatModeInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read (safeUnbox(vm.repeatMode.getValue()) == 1) ? baseline_loop_24 : baseline_arrow_right_alt_24
            vmRepeatModeInt1DrawableMusicPlayBaselineLoop24ViewAndroidxDatabindingViewDataBindingSafeUnbox = ((vmRepeatModeInt1) ? (R.drawable.baseline_loop_24) : (R.drawable.baseline_arrow_right_alt_24));
        }


        // With a null vm, flow or value the favorite flag stays false and the button is shown
        // unselected.
        if ((dirtyFlags & 0x19cL) != 0) {


                if (vm != null) {
                    // read vm.musicModel
                    vmMusicModel = vm.getMusicModel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmMusicModel);


                if (vmMusicModel != null) {
                    // read vm.musicModel.getValue()
                    vmMusicModelGetValue = vmMusicModel.getValue();
                }
                // Slot 3 follows the model now held by the flow, so a field change on that model
                // reaches onChangeVmMusicModelGetValue.
                updateRegistration(3, vmMusicModelGetValue);


                if (vmMusicModelGetValue != null) {
                    // read vm.musicModel.getValue().favorite
                    vmMusicModelGetValueFavoriteField = vmMusicModelGetValue.isFavorite();
                }
        }
    }
    // 0x161 is the union of masks 0x101, 0x121 and 0x141, all driven by m.
    if ((dirtyFlags & 0x161L) != 0) {



        if ((dirtyFlags & 0x101L) != 0) {
                if (m != null) {
                    // read m.duration
                    mDuration = m.getDuration();
                }

            // Example: a duration of 215 becomes 215000 in long arithmetic before setTime receives
            // it; with m null it stays 0.
            if((dirtyFlags & 0x101L) != 0) {
                    // read m.duration * 1000
                    mDurationLong1000 = (mDuration) * (1000L);
            }
        }
        if ((dirtyFlags & 0x141L) != 0) { // seekbar


                if (m != null) {
                    // read m.currentPositonInt
                    mCurrentPositonInt = m.getCurrentPositonInt();
                }
        }
        if ((dirtyFlags & 0x121L) != 0) {


                if (m != null) {
                    // read m.currentPosition
                    mCurrentPosition = m.getCurrentPosition();
                }
        }


        // Name, artist and cover are read only on 0x1 or 0x100, so field changes 3 and 4 on m
        // leave them untouched.
        if ((dirtyFlags & 0x101L) != 0) {


                if (m != null) {
                    // read m.showLargePic
                    vmMusicModelGetValueShowLargePic = m.getShowLargePic();
                    // read m.name
                    vmMusicModelGetValueName = m.getName();
                    // read m.artist
                    vmMusicModelGetValueArtist = m.getArtist();
                }
        }
    }
    // The selected state follows the model currently in vm.musicModel, not m.
    if ((dirtyFlags & 0x19cL) != 0) {
        this.btnFavorite.setSelected(vmMusicModelGetValueFavoriteField);
    }
    if ((dirtyFlags & 0x112L) != 0) {
        com.drake.engine.databinding.DataBindingComponent.setImageDrawable(this.btnMode, vmRepeatModeInt1DrawableMusicPlayBaselineLoop24ViewAndroidxDatabindingViewDataBindingSafeUnbox);
    }
    if ((dirtyFlags & 0x101L) != 0) {
        TextViewBindingAdapter.setText(this.musicArtist, vmMusicModelGetValueArtist);
        // The cover source is m.showLargePic, with no placeholder passed; a null m passes a null
        // source.
        GlideDataBindingComponent.loadImageWithHolder(this.musicCover, vmMusicModelGetValueShowLargePic, null, 10);
        xyz.valtevo.music.utils.databinding.DataBindingComponent.setTime(this.musicDuration, mDurationLong1000);
        TextViewBindingAdapter.setText(this.musicName, vmMusicModelGetValueName);
    }
    if ((dirtyFlags & 0x121L) != 0) {
        // Field change 3 on m reaches this text through 0x20, while field change 4 does not.
        xyz.valtevo.music.utils.databinding.DataBindingComponent.setTime(this.musicPosition, mCurrentPosition);
    }
    if ((dirtyFlags & 0x141L) != 0) {
        SeekBarBindingAdapter.setProgress(this.musicSeekbar, mCurrentPositonInt);
    }
  }
}
