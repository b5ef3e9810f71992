/*
 * Binds fragment_lyrics, which has no expressions, to its typed fields. mapBindings fills three
 * slots: the root FrameLayout at 0, and lyricViewX and empty_tips at 1 and 2 by id. The private
 * constructor casts them into the base fields. invalidateAll sets one dirty bit, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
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
 * Has no expressions to bind. The views are found by id.
 */
public class FragmentLyricsBindingImpl extends FragmentLyricsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyricViewX, 1);
    sViewsWithIds.put(R.id.empty_tips, 2);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentLyricsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the slot count: the root plus the two views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentLyricsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 goes first because the base lists emptyTips before lyricViewX.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (com.dirror.lyricviewx.LyricViewX) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from there later.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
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
