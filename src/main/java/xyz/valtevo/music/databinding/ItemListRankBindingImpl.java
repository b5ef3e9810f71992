/*
 * Renders a song as one line of text. setM stores the model and raises bit 0x1, and invalidateAll
 * sets 0x2. On any bit in 0x3, executeBindings joins name and artist with a spaced dash and writes
 * the result to the private text view. The model is not observed, so edits to its fields show only
 * after setM or invalidateAll.
 */
package xyz.valtevo.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows "name - artist" of the song in the id-less text view.
 */
public class ItemListRankBindingImpl extends ItemListRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes and no id-only views, so mapBindings gets null for both.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemListRankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 bound views: the root (0) and the text (1).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemListRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields: the model is not observed, so changes inside it show only after setM or
    // invalidateAll.
    super(bindingComponent, root, 0
      );
    // Root and text are kept privately because neither has a field in the base class, and their
    // lookup tags are cleared once mapped.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The constructor's pass shows the text for a null model until setM supplies one.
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
    // Stored before the flag so the scheduled pass reads it.
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no change callback can reach this.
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
    java.lang.String mMArtist = null;
    java.lang.String mMNameJavaLangStringMMArtist = null;
    // The field is read once per pass, so name and artist come from the same model.
    xyz.valtevo.music.model.MusicModel mM = this.mM;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the values at their defaults.
                if (mM != null) {
                    // read M.name
                    mMName = mM.getName();
                    // read M.artist
                    mMArtist = mM.getArtist();
                }


                // read ((M.name) + (" - ")) + (M.artist)
                mMNameJavaLangStringMMArtist = ((mMName) + (" - ")) + (mMArtist);
    }
    // String concatenation turns a null part into the word null. A name of "A" with a null artist
    // gives "A - null", and a null model gives "null - null".
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMNameJavaLangStringMMArtist);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): M
      flag 1 (0x2L): null
    flag mapping end*/
}
