/*
 * Pushes a MusicRankModel's pic, leader and name into the rank card's cover and two text views.
 * setM and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears the bits, reads all three values once and writes all three views together. music_rv
 * is located by its id in sViewsWithIds and handed to the base class, but no value from the model
 * is ever bound to it here.
 */
package xyz.valtevo.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.valtevo.music.R;

/**
 * Binds pic, name and leader of the rank. music_rv is found by id and filled by the
 * caller with the rank's songs.
 */
public class ItemRankBindingImpl extends ItemRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps R.id.music_rv to slot 4; the other four slots are filled without this table.
    sViewsWithIds.put(R.id.music_rv, 4);
  }

  public ItemRankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the card (0), cover (1), name (2), leader (3) and music_rv (4, by id).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * The base takes views in name order, so slots 4, 3, 2 go to musicRv, tvLeader, tvName; mixing
   * the order would cast a view to the wrong type and throw ClassCastException.
   */
  private ItemRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields: the model is not observed, so changes inside it show only after setM or
    // invalidateAll.
    super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (android.widget.ImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    // mapBindings has already read these tags; musicRv's tag is not touched.
    this.itemRank.setTag(null);
    this.ivCover.setTag(null);
    this.tvLeader.setTag(null);
    this.tvName.setTag(null);
    // Links the root to this binding so DataBindingUtil lookups on the root return it.
    setRootTag(root);
    // Makes the first pass run even if setM is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the "null" flag, covered by the 0x3 mask, so every view is rebound.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any setM or invalidateAll until the next executeBindings clears the bits.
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
      // A non-null value of another type throws ClassCastException at this cast.
      setM((xyz.valtevo.music.model.MusicRankModel) variable);
    }
    else {
      // Any other id is ignored and reported as false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable xyz.valtevo.music.model.MusicRankModel M) {
    // The field is written before the flag is set under the lock, so a pass that sees 0x1 also
    // sees this model.
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that m changed, using the id setVariable matches.
    notifyPropertyChanged(8);
    // Only schedules executeBindings; no view changes inside setM.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no field change marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so a concurrent setM schedules another pass instead of
    // being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mMName = null;
    java.lang.String mMPic = null;
    java.lang.String mMLeader = null;
    xyz.valtevo.music.model.MusicRankModel mM = this.mM;

    // Example: setM(null) after a finished pass leaves 0x1, and 0x1 & 0x3 = 1, so pic, leader and
    // name all stay null and are written as null.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the values at their defaults.
                if (mM != null) {
                    // read M.name
                    mMName = mM.getName();
                    // read M.pic
                    mMPic = mM.getPic();
                    // read M.leader
                    mMLeader = mM.getLeader();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Runs on every pass that reaches here, with no check against the previous URL, so each
        // setM reloads the cover.
        com.drake.engine.databinding.GlideDataBindingComponent.loadImageWithHolder(this.ivCover, mMPic, null, 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeader, mMLeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mMName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): M
      flag 1 (0x2L): null
    flag mapping end*/
}
