/*
 * Binds the rank layout, which carries no variables, so the work is limited to locating the two
 * views and tracking one dirty bit. mapBindings fills two slots: the PageRefreshLayout at index 0
 * and rv_rank found by id at index 1. The constructor ends with invalidateAll, which sets bit 0x1
 * and requests a rebind, and executeBindings just zeroes the mask under the lock.
 */
package xyz.valtevo.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.valtevo.music.R;

public class FragmentRankBindingImpl extends FragmentRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_rank, 1);
  }

  /**
   * Starts nonzero, so hasPendingBindings is true until the first binding pass clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentRankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.drake.brv.PageRefreshLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.page.setTag(null);
    setRootTag(root);
    // Requests a rebind right away; with no expressions, that pass only clears the mask.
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
      // Stores nothing and answers true for any variable id.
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
