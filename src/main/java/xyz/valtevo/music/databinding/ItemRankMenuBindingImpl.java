/*
 * Writes a MusicRankMenuModel's name into the group title. setM and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits and, if either
 * is set, reads the name once and sets the title. The root LinearLayout and the title have no ids,
 * so they are held in private fields, while rv_menu is found by id and passed to the base class
 * untouched by any binding.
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
 * Binds the group name to the id-less title. rv_menu is found by id and filled by the
 * caller with the group's ranks.
 */
public class ItemRankMenuBindingImpl extends ItemRankMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps R.id.rv_menu to slot 2; slots 0 and 1 are filled without this table.
    sViewsWithIds.put(R.id.rv_menu, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemRankMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root (0), the title (1) and rv_menu (2, by id).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemRankMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields: the model is not observed, so changes inside it show only after setM or
    // invalidateAll.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // mapBindings has already read these tags; rvMenu's tag is not touched.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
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
      setM((xyz.valtevo.music.model.MusicRankMenuModel) variable);
    }
    else {
      // Any other id is ignored and reported as false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable xyz.valtevo.music.model.MusicRankMenuModel M) {
    // The field is written before the flag is set under the lock, so a pass that sees 0x1 also
    // sees this model.
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that m changed, using the id setVariable matches.
    notifyPropertyChanged(8);
    // Only schedules executeBindings; the title does not change inside setM.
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
    xyz.valtevo.music.model.MusicRankMenuModel mM = this.mM;

    // Example: invalidateAll with no model gives 0x2, and 0x2 & 0x3 = 2, so the title is set to
    // null.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the values at their defaults.
                if (mM != null) {
                    // read M.name
                    mMName = mM.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): M
      flag 1 (0x2L): null
    flag mapping end*/
}
