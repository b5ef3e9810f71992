/*
 * Binds the rank info layout, which has no variables, so only view lookup and the dirty mask need
 * handling. A two-slot mapBindings array yields the PageRefreshLayout at index 0 and
 * rv_rank_music, found by id, at index 1. invalidateAll sets bit 0x1 and asks for a rebind, and
 * executeBindings just resets the mask to zero under this object's lock.
 */
package xyz.valtevo.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.valtevo.music.R;

public class FragmentRankInfoBindingImpl extends FragmentRankInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_rank_music, 1);
  }

  /**
   * Nonzero at start, so hasPendingBindings is true until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentRankInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentRankInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.drake.brv.PageRefreshLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.page.setTag(null);
    setRootTag(root);
    // The first pass is requested here and only clears the mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Ignores the value and returns true for every variable id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
