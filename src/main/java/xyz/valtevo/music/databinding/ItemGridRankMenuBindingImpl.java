/*
 * Fills the rank menu grid item from a MusicRankMenuItemModel: name into tvName, intro into a
 * TextView kept only in this class, and pic into ivCover through a Glide adapter. setM sets bit
 * 0x1 of mDirtyFlags and invalidateAll sets 0x2, and each then requests a rebind. executeBindings
 * later takes and clears the bits and, if either is set, rereads all three properties and writes
 * every view. The model is not observed, so its later changes show only after another setM or
 * invalidateAll.
 */
package xyz.valtevo.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGridRankMenuBindingImpl extends ItemGridRankMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemGridRankMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns four views, indexed 0 root, 1 cover, 2 name and 3 intro text, and the
    // private constructor picks them out by those indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemGridRankMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.itemRank.setTag(null);
    this.ivCover.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the all-ones initial value with the single invalidate
        // bit, which the 0x3 mask in executeBindings covers.
        mDirtyFlags = 0x2L;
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
      setM((xyz.valtevo.music.model.MusicRankMenuItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable xyz.valtevo.music.model.MusicRankMenuItemModel M) {
    // The model is stored before the flag is raised, so the pass that sees the flag reads the new
    // model.
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under one lock means a setM arriving during the pass raises a fresh bit
    // and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mMName = null;
    java.lang.String mMPic = null;
    java.lang.String mMIntro = null;
    xyz.valtevo.music.model.MusicRankMenuItemModel mM = this.mM;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null, and null is what every view
                // receives.
                if (mM != null) {
                    // read M.name
                    mMName = mM.getName();
                    // read M.pic
                    mMPic = mM.getPic();
                    // read M.intro
                    mMIntro = mM.getIntro();
                }
    }
    // Same 0x3 mask as above, so either bit, for example 0x1 from setM, rewrites all three views.
    if ((dirtyFlags & 0x3L) != 0) {

        com.drake.engine.databinding.GlideDataBindingComponent.loadImageWithHolder(this.ivCover, mMPic, null, 12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMIntro);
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
