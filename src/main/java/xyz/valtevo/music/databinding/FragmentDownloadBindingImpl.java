/*
 * Binds fragment_download, whose only bound state is the included tab binding. Two dirty bits
 * track a tab change and a full invalidation. Every pass clears them and runs the tab's own pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner cover the tab as well as this binding.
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
 * Has no expressions of its own. The included layout_tab is bound by mapBindings through its
 * root tag and kept as a contained binding.
 */
public class FragmentDownloadBindingImpl extends FragmentDownloadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 4 slots: root 0, toolbar 1, the include 2, pager 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits directly inside slot 0, whose tag lets mapBindings find it.
    sIncludes.setIncludes(0,
        new String[] {"layout_tab"},
        new int[] {2},
        new int[] {R.layout.layout_tab});
    sViewsWithIds = new SparseIntArray();
    // Toolbar and pager have ids but no expressions. They are found only for the public fields.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.vp, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once and fills the 4 slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local field: the included binding, observed for BR._all.
    super(bindingComponent, root, 1
      , (xyz.valtevo.music.databinding.LayoutTabBinding) bindings[2]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
      , (androidx.viewpager2.widget.ViewPager2) bindings[3]
      );
    // Registers the tab as local field 0, so its changes arrive in onFieldChange.
    setContainedBinding(this.tab);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    // Tags the root with this binding, so DataBindingUtil.getBinding(root) returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit, since this binding has no variables.
        mDirtyFlags = 0x2L;
    }
    // The tab is invalidated too, so a full rebind also redoes its views.
    tab.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the tab counts as pending here, even when this binding's own flags are
    // clear.
    if (tab.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and stores nothing.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so LiveData in the tab follows the same lifecycle.
    tab.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTab((xyz.valtevo.music.databinding.LayoutTabBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTab(xyz.valtevo.music.databinding.LayoutTabBinding Tab, int fieldId) {
    // Only BR._all counts. Any other field id returns false and sets no flag.
    if (fieldId == xyz.valtevo.music.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a flag set during the pass brings
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing of its own to bind: the included binding runs its pending pass here.
    executeBindingsOn(tab);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tab
      flag 1 (0x2L): null
    flag mapping end*/
}
