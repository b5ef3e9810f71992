/*
 * Binds fragment_recommend, which has no expressions, to its typed fields. mapBindings fills eight
 * slots: the root PageRefreshLayout at 0, and the scroll view, three texts, tab layout and two
 * lists at 1 to 7 by id. The private constructor casts the slots into the base fields. A single
 * dirty bit drives hasPendingBindings.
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
 * Has no expressions to bind. The root refresh layout fills slot 0 by its tag; the other views
 * are found by id.
 */
public class FragmentRecommendBindingImpl extends FragmentRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nested_scroll, 1);
    sViewsWithIds.put(R.id.tv_favorite, 2);
    sViewsWithIds.put(R.id.tv_history, 3);
    sViewsWithIds.put(R.id.tv_downloaded, 4);
    sViewsWithIds.put(R.id.tab_playlist_cate, 5);
    sViewsWithIds.put(R.id.recommend_rv, 6);
    sViewsWithIds.put(R.id.rank_rv, 7);
  }

  public FragmentRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count, one more than the highest index, 7 for rank_rv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the order the base constructor takes its views, not in slot order. Slot 7
    // (rank_rv) is passed second and slot 6 (recommend_rv) third, and the three TextView slots go
    // 4, 2, 3. The lists share a type and so do the texts, so a swap would only show at run time.
    super(bindingComponent, root, 0
      , (androidx.core.widget.NestedScrollView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (com.drake.brv.PageRefreshLayout) bindings[0]
      , (com.google.android.material.tabs.TabLayout) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    // The root is the refresh field itself, so its layout tag is cleared through that field and no
    // separate root field is kept.
    this.refresh.setTag(null);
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
