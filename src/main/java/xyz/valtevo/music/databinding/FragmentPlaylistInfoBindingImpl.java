/*
 * Finds the playlist info layout's views once, then copies a PlayListModel's name, image URL, info
 * text and track count into the collapsing toolbar title, an image view and two text views. A
 * 64-bit dirty mask, guarded by this object's lock, records what changed: setM sets bit 0x1,
 * invalidateAll sets 0x2, and each then requests a rebind. executeBindings takes and clears the
 * mask, then refreshes all four views when either bit is present. No observable fields are
 * tracked, so changes made inside the model appear only after another setM or invalidateAll.
 */
package xyz.valtevo.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import xyz.valtevo.music.R;

public class FragmentPlaylistInfoBindingImpl extends FragmentPlaylistInfoBinding {

  /**
   * No included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views located by id fill slots 5 to 9 of the bindings array; slots 0 to 4 hold the page,
    // collapsing toolbar, image and two text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.btn_play, 7);
    sViewsWithIds.put(R.id.btn_favorite, 8);
    sViewsWithIds.put(R.id.playlist_rv, 9);
  }

  @NonNull
  private final ImageView mboundView2;

  @NonNull
  private final MaterialTextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentPlaylistInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for a 10-slot array, one slot per view cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentPlaylistInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[5], (com.google.android.material.button.MaterialButton) bindings[8], (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1], (com.drake.brv.PageRefreshLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[9], (com.google.android.material.appbar.MaterialToolbar) bindings[6]);
    // Clears the tags on views found by index after mapping, then setRootTag ties the root to this
    // binding.
    this.collapsingToolbarLayout.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.page.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the views show the still-null model's defaults until setM is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; this is harmless because
        // executeBindings tests both bits with the same 0x3 mask.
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
  @RestrictTo({RestrictTo.Scope.SUBCLASSES, RestrictTo.Scope.LIBRARY_GROUP})
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 8, the same id that setM notifies, is accepted; any other id returns false, and a
    // value that isn't a PlayListModel fails the cast with ClassCastException.
    if (8 == variableId) {
      setM((xyz.valtevo.music.model.PlayListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable xyz.valtevo.music.model.PlayListModel M) {
    // The model is stored before the flag is raised and the rebind requested, so a pass that sees
    // bit 0x1 reads the new value.
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and nothing can change here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the mask under the lock, so flags set while the views below are updated
    // trigger a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataMTotalJavaLangObjectNullInFunc_dataMTotal = null;
    xyz.valtevo.music.model.PlayListModel m = mM;
    java.lang.String mTotalTodata = null;
    long dataMTotal = 0;
    java.lang.String dataMInfo = null;
    java.lang.String dataMName = null;
    java.lang.String dataMImg700 = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: title, image URL and info stay
                // null and the count text becomes 共0首.
                if (m != null) {
                    // read m.total
                    dataMTotal = m.getTotal();
                    // read m.info
                    dataMInfo = m.getInfo();
                    // read m.name
                    dataMName = m.getName();
                    // read m.img700
                    dataMImg700 = m.getImg700();
                }


                // read ("共")+(m.total)
                dataMTotalJavaLangObjectNullInFunc_dataMTotal = ("共")  + (dataMTotal);


                // read ((("共")+(m.total)))+("首")
                mTotalTodata = (dataMTotalJavaLangObjectNullInFunc_dataMTotal) + ("首");
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.collapsingToolbarLayout.setTitle(dataMName);
      // Loads the image URL with a null placeholder drawable and a null Glide transformation.
      com.drake.engine.databinding.GlideDataBindingComponent.loadImageWithHolder(this.mboundView2, dataMImg700, (android.graphics.drawable.Drawable)null, (com.bumptech.glide.load.Transformation)null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataMInfo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mTotalTodata);
    }
  }
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
    flag mapping end*/
}
