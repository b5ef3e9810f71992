/*
 * Binds a layout whose only view is a TabLayout and which declares no variables, so the binding
 * only tracks whether a rebind is due. The constructor finds the root by its tag, exposes it as
 * tabLayout and marks everything dirty. invalidateAll sets the single dirty bit and requestRebind
 * schedules executeBindings, which only clears that bit again. hasPendingBindings reports the bit
 * to the framework.
 */
package xyz.valtevo.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Has no expressions to bind. The root TabLayout is the only view. When included, the root's id is
 * the include's id and its parent binding drives executePendingBindings.
 */
public class LayoutTabBindingImpl extends LayoutTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0 before any
   * rebind runs.
   */
  private long mDirtyFlags = -1L;

  public LayoutTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: the root, found by its "layout/layout_tab_0" tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.tabs.TabLayout) bindings[0]);
    // Clears the layout tag that mapBindings matched, so the view no longer looks like an unbound
    // layout root.
    this.tabLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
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
    // Any variable id is accepted and its value is dropped, since the layout reads none.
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
