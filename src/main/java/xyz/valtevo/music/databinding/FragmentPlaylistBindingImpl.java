/*
 * Concrete playlist binding with no variables and no observed fields. The constructor takes a
 * six-entry array in which the PageRefreshLayout root is slot 0 and the five id-only views are
 * slots 1 to 5, and passes them to the base class. After that, each binding pass only clears the
 * dirty flag.
 */
package xyz.valtevo.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentPlaylistBindingImpl extends FragmentPlaylistBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes follow layout order: nested_scroll2 1, tab_playlist_cate 2, rv_tag 3, tab_order 4,
     * rv_playlist 5; the constructor reads them back in field order.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.valtevo.music.R.id.nested_scroll2, 1);
        sViewsWithIds.put(xyz.valtevo.music.R.id.tab_playlist_cate, 2);
        sViewsWithIds.put(xyz.valtevo.music.R.id.rv_tag, 3);
        sViewsWithIds.put(xyz.valtevo.music.R.id.tab_order, 4);
        sViewsWithIds.put(xyz.valtevo.music.R.id.rv_playlist, 5);
    }

    private long mDirtyFlags = -1L;
    public FragmentPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots; refresh is the root, bindings[0], so it doubles as the
        // binding's root view.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // Clears the root's layout tag before setRootTag tags it with this binding.
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit keeps hasPendingBindings true until the first pass runs.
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
        // The pass only resets the flag; no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
