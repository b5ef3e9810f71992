/*
 * Binds the playlist type layout, which has no variables or expressions, so the work is limited to
 * locating its two views and keeping the dirty mask consistent. The constructor maps a two-slot
 * array, with the PageRefreshLayout at slot 0 and the RecyclerView found by id at slot 1.
 * invalidateAll then sets bit 0x1 and requests a rebind, and executeBindings only clears the mask,
 * after which hasPendingBindings reports false.
 */
package xyz.valtevo.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.valtevo.music.R;

public class FragmentPlaylistTypeBindingImpl extends FragmentPlaylistTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_playlist, 1);
  }

  /**
   * Starts nonzero, so pending bindings are reported until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentPlaylistTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the page by index and rv_playlist by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentPlaylistTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.drake.brv.PageRefreshLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.page.setTag(null);
    setRootTag(root);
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
    // No variable is held, so the value is ignored and the result is true for every id.
    boolean variableSet = true;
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
