/*
 * Keeps the album card in step with its model through a small set of bits. setM raises 0x1 and
 * invalidateAll sets 0x2. Each requested rebind runs executeBindings, which takes and clears the
 * bits under the lock. Any bit in the 0x3 mask makes the pass read name, pic and artist from the
 * current model and push them to the cover and both texts together. Nothing inside the model is
 * observed, so onFieldChange never marks anything.
 */
package xyz.valtevo.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds pic, name and artist of the album to ivAlbum and the two id-less texts.
 */
public class ItemGridAlbumBindingImpl extends ItemGridAlbumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no id-only views, so mapBindings receives null for both
    // tables.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemGridAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 bound views: the card (0), the cover (1) and the two texts (2, 3).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemGridAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields: the model is not observed, so changes inside it show only after setM or
    // invalidateAll.
    super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (android.widget.ImageView) bindings[1]
      );
    // The lookup tags are cleared once each view is mapped, and setRootTag then tags the root,
    // which ties the view tree to this binding.
    this.itemAlbum.setTag(null);
    this.ivAlbum.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // The first pass runs with a null model, so the texts and the image call get null until setM
    // supplies an album.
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
        // Non-zero from construction until the first pass, because the flag field starts as all
        // ones.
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
      setM((xyz.valtevo.music.model.AlbumModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable xyz.valtevo.music.model.AlbumModel M) {
    // The model is stored before the flag is raised, so the pass this call schedules sees the new
    // value.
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
    // Snapshot and clear under the lock so a concurrent setM schedules another pass instead of
    // being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mMName = null;
    java.lang.String mMPic = null;
    java.lang.String mMArtist = null;
    // Reading the field once keeps all three getters on the same model for this pass.
    xyz.valtevo.music.model.AlbumModel mM = this.mM;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the values at their defaults.
                if (mM != null) {
                    // read M.name
                    mMName = mM.getName();
                    // read M.pic
                    mMPic = mM.getPic();
                    // read M.artist
                    mMArtist = mM.getArtist();
                }
    }
    // Example: after setM only bit 0x1 is set, and after invalidateAll only 0x2. Either passes the
    // 0x3 test, so all three views are rewritten together.
    if ((dirtyFlags & 0x3L) != 0) {

        com.drake.engine.databinding.GlideDataBindingComponent.loadImageWithHolder(this.ivAlbum, mMPic, null, 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMArtist);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): M
      flag 1 (0x2L): null
    flag mapping end*/
}
