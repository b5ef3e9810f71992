/*
 * Writes the suggestion string into the root TextView. setM stores it and raises bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits and, on any bit in 0x3, sets
 * the text. A String cannot notify changes, so onFieldChange never marks anything.
 */
package xyz.valtevo.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the suggestion string m in the root TextView.
 */
public class ItemListSuggestBindingImpl extends ItemListSuggestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nothing is included and no view is found by id alone, so both tables are null.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemListSuggestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 1 bound view: the root TextView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemListSuggestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields: the model is not observed, so changes inside it show only after setM or
    // invalidateAll.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[0]
      );
    // The root's lookup tag is cleared, and setRootTag then marks the root as belonging to this
    // binding.
    this.itemSuggest.setTag(null);
    setRootTag(root);
    // Until setM is called, the first pass sets the text to null.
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
      setM((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable java.lang.String M) {
    // Stored before the flag so the scheduled pass reads the new string.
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
    // Copied once so the pass uses one value even if setM runs again.
    java.lang.String mM = this.mM;

    // Example: setM("rock") leaves the flags at 0x1, which passes 0x3, so the text becomes rock on
    // the next pass.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSuggest, mM);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): M
      flag 1 (0x2L): null
    flag mapping end*/
}
