/*
 * Builds the settings binding from an inflated view tree, using tags for views without ids and an
 * id for the toolbar. mapBindings fills five slots, and the private constructor casts them into
 * the four public fields and a private root. It then clears the tags it consumed, attaches the
 * binding to the root and marks it dirty. The rebind cycle binds nothing: invalidateAll sets 0x1
 * and executeBindings resets it to 0.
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
 * Has no expressions to bind. The row and the two value texts have no ids, so they carry
 * binding_1..3 tags; the toolbar is found by id.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is found by id, into slot 4; slots 1 to 3 come from tags, and slot 0 is the
    // root.
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots, indexes 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots feed the parameters out of numeric order: bindings[1] is qualityRow, [4] is toolbar,
    // [3] is tvDownloadPath and [2] is tvQuality, so the two texts are passed in reverse slot
    // order.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[1]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    // The root LinearLayout is held privately; no public field exposes it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tags used to find the row and the two texts are cleared once mapping has read them.
    this.qualityRow.setTag(null);
    this.tvDownloadPath.setTag(null);
    this.tvQuality.setTag(null);
    // Records this binding on the root view for later lookups.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Queues the pass instead of running it inline.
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
    // Returns true for any id; nothing is stored, as the layout has no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so changes never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a pass only resets the dirty bits.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
