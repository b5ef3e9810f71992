/*
 * Fills the artist header from the model and forwards work to the included tab binding. Three
 * dirty bits track the tab, the model and a full invalidation. A pass reads the name and picture
 * only when the model or the full-invalidation bit is set, then always runs the tab's own pass.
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
 * Shows ArtistModel.pic (round, corner 50) and ArtistModel.name in the header. The included
 * layout_tab is bound by mapBindings through its root tag and kept as a contained binding.
 */
public class FragmentArtistInfoBindingImpl extends FragmentArtistInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the same 9 slots that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include sits directly inside the binding_3 LinearLayout (slot 3), whose tag lets
    // mapBindings look for it among that view's children.
    sIncludes.setIncludes(3,
        new String[] {"layout_tab"},
        new int[] {7},
        new int[] {R.layout.layout_tab});
    sViewsWithIds = new SparseIntArray();
    // The next four views have ids but no expressions. They are found only for the public fields.
    sViewsWithIds.put(R.id.appbar, 4);
    sViewsWithIds.put(R.id.toolbar_layout, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.vp, 8);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.LinearLayout mboundView3;

  public FragmentArtistInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: root 0, bound views 1 to 3, id-only views 4 to 6 and 8, the include at 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentArtistInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local field: the included binding, observed for BR._all. The model is not observed, so
    // its changes show only after setM or invalidateAll.
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[4]
      , (xyz.valtevo.music.databinding.LayoutTabBinding) bindings[7]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
      , (androidx.viewpager2.widget.ViewPager2) bindings[8]
      );
    // Clearing each binding_N tag leaves no tags behind once the views are found.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    // Registers the tab as local field 0, so its changes arrive in onFieldChange.
    setContainedBinding(this.tab);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the "null" flag, inside the 0x6 mask, so the header is rebound.
        mDirtyFlags = 0x4L;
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
    // 8: variable "m"
    if (8 == variableId) {
      setM((xyz.valtevo.music.model.ArtistModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable xyz.valtevo.music.model.ArtistModel M) {
    this.mM = M;
    synchronized(this) {
      // 0x2 is the M flag. It falls inside the 0x6 mask, so the next pass rereads the header.
      mDirtyFlags |= 0x2L;
    }
    // Tells any property-change listeners on this binding that m changed.
    notifyPropertyChanged(8);
    super.requestRebind();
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
        // This bit lies outside the 0x6 mask, so a tab-only change skips the header and just runs
        // the tab's pass.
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
      // The flags are taken and cleared under the lock. A flag set while the pass runs is kept and
      // brings another pass, not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mMName = null;
    java.lang.String mMPic = null;
    xyz.valtevo.music.model.ArtistModel mM = this.mM;

    // Worked example: after setM the flags are 0x2, and 0x2 & 0x6 = 0x2, so the model is read.
    // After a tab change they are 0x1, and 0x1 & 0x6 = 0, so the header is left alone.
    if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves both values null, which clears the name and the avatar.
                if (mM != null) {
                    // read M.name
                    mMName = mM.getName();
                    // read M.pic
                    mMPic = mM.getPic();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        // The image load starts on every header pass, so setM with the same model loads it again.
        com.drake.engine.databinding.GlideDataBindingComponent.loadImageWithHolder(this.mboundView1, mMPic, null, 50);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMName);
    }
    // Runs the tab's pending pass now, in the same frame as this one.
    executeBindingsOn(tab);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tab
      flag 1 (0x2L): M
      flag 2 (0x4L): null
    flag mapping end*/
}
