/*
 * Drives a song row from an observable MusicModel with four dirty bits: 0x1 for a new or wholly
 * changed model, 0x2 for favorite, 0x4 for selected and 0x8 for invalidateAll. setM registers the
 * model and raises 0x1. Property callbacks come through onFieldChange into onChangeM, which raises
 * the matching bit. executeBindings then uses separate masks so each change rewrites only the
 * views it affects; cover, name and artist are refreshed only by 0x1 or 0x8.
 */
package xyz.valtevo.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a MusicModel to a song row. The model is observed: favorite refreshes the heart, selected
 * marks the row (the root's selected state, which also reaches the name's colour selector).
 */
public class ItemListMusicBindingImpl extends ItemListMusicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // btn_add has an id but no binding expression. It takes index 5, after the five bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(xyz.valtevo.music.R.id.btn_add, 5);
  }

  public ItemListMusicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: indices 0 to 4 for the root and the bound views plus 5 for btn_add.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Index 0 is the root ConstraintLayout, 1 the cover image, and 2 and 3 the two texts. Indices 4
   * and 5 are the two image buttons, with 5 being btn_add from sViewsWithIds.
   */
  private ItemListMusicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves slot 0 for observing the model.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // Only views with binding expressions have lookup tags to clear; btn_add, found by id, is left
    // as it is.
    this.btnFavorite.setTag(null);
    this.itemMusic.setTag(null);
    this.musicArtist.setTag(null);
    this.musicCover.setTag(null);
    this.musicName.setTag(null);
    setRootTag(root);
    // The first pass runs with no model, so both selected states become false and the texts null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 (flag 3) is in every mask used in executeBindings (0xf, 0xd, 0x9), so all views
        // refresh.
        mDirtyFlags = 0x8L;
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
      setM((xyz.valtevo.music.model.MusicModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable xyz.valtevo.music.model.MusicModel M) {
    // Registers the new model as observed field 0, replacing the listener on the previous one.
    updateRegistration(0, M);
    // Stored after registration and before the flag, so the scheduled pass reads the model now
    // being observed.
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field, so every callback concerns the current model.
        return onChangeM((xyz.valtevo.music.model.MusicModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(xyz.valtevo.music.model.MusicModel M, int fieldId) {
    // 0: all properties
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is in all three masks, so a whole-object change rewrites every view.
          mDirtyFlags |= 0x1L;
      }
      // Returning true makes the base class request a rebind.
      return true;
    }
    // 6: M.favorite
    else if (fieldId == 6) {
      synchronized(this) {
          // Example: favorite flips and the flags become 0x2. Only the 0xf test passes, so just
          // btnFavorite is set again.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // 13: M.selected
    else if (fieldId == 13) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // Other property ids (name, artist, cover) set no bit. Their changes show only after setM or
    // invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing under the lock keeps a change that arrives during the pass for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean mMFavorite = false;
    boolean mMSelected = false;
    java.lang.Object mMShowPic = null;
    java.lang.String mMName = null;
    java.lang.String mMArtist = null;
    xyz.valtevo.music.model.MusicModel mM = this.mM;

    if ((dirtyFlags & 0xfL) != 0) {


        // The favorite mask 0xf also holds the selected bit 0x4: selecting the root passes the
        // selected state down to every child, so the heart is set again afterwards.
        if ((dirtyFlags & 0xfL) != 0) {

                if (mM != null) {
                    // read M.favorite
                    mMFavorite = mM.isFavorite();
                }
        }
        // The 0xd mask leaves out 0x2, so a favorite-only change never rewrites the row's selected
        // state.
        if ((dirtyFlags & 0xdL) != 0) {

                if (mM != null) {
                    // read M.selected
                    mMSelected = mM.isSelected();
                }
        }
        // Only 0x1 and 0x8 reach here. For example, flags 0x4 give 0x4 & 0x9 = 0, so the cover and
        // texts stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {

                if (mM != null) {
                    // read M.showPic
                    mMShowPic = mM.getShowPic();
                    // read M.name
                    mMName = mM.getName();
                    // read M.artist
                    mMArtist = mM.getArtist();
                }
        }
    }
    // Selected first: ViewGroup.setSelected also selects every child, including btnFavorite.
    if ((dirtyFlags & 0xdL) != 0) {

        this.itemMusic.setSelected(mMSelected);
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // Example: flags 0x4 from a selection change pass both 0xd and 0xf. The row is selected
        // first, and this line then restores the heart to the favorite value.
        this.btnFavorite.setSelected(mMFavorite);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        com.drake.engine.databinding.GlideDataBindingComponent.loadImageWithHolder(this.musicCover, mMShowPic, null, 6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicArtist, mMArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicName, mMName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): M
      flag 1 (0x2L): M.favorite
      flag 2 (0x4L): M.selected
      flag 3 (0x8L): null
    flag mapping end*/
}
