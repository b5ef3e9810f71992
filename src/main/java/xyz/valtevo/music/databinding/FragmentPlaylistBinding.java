/*
 * Abstract binding for the playlist screen's layout, exposing a NestedScrollView, a
 * PageRefreshLayout, two RecyclerViews and two TabLayouts as final fields. Static inflate
 * overloads create the view tree from fragment_playlist, and bind overloads wrap a tree that
 * already exists. The overloads without a component use DataBindingUtil's default one, and the
 * deprecated overloads pass the layout id to ViewDataBinding.inflateInternal or bind. A subclass
 * hands all six views to the constructor, so the fields are set once and never change.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlaylistBinding extends ViewDataBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll2;
    @NonNull
    public final com.drake.brv.PageRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPlaylist;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTag;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabOrder;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabPlaylistCate;
    /**
     * Views arrive already resolved by the subclass, in field order; _localFieldCount is how many
     * observable slots the base class keeps.
     */
    protected FragmentPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView nestedScroll2
        , com.drake.brv.PageRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView rvPlaylist
        , androidx.recyclerview.widget.RecyclerView rvTag
        , com.google.android.material.tabs.TabLayout tabOrder
        , com.google.android.material.tabs.TabLayout tabPlaylistCate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScroll2 = nestedScroll2;
        this.refresh = refresh;
        this.rvPlaylist = rvPlaylist;
        this.rvTag = rvTag;
        this.tabOrder = tabOrder;
        this.tabPlaylistCate = tabPlaylistCate;
    }

    /**
     * With attachToRoot false the parent only supplies layout params; with true the inflated view
     * is also added to it.
     */
    public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPlaylistBinding>inflateInternal(inflater, xyz.valtevo.music.R.layout.fragment_playlist, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPlaylistBinding>inflateInternal(inflater, xyz.valtevo.music.R.layout.fragment_playlist, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_playlist; the layout id is passed so the
     * matching binding is built.
     */
    public static FragmentPlaylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlaylistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentPlaylistBinding)bind(bindingComponent, view, xyz.valtevo.music.R.layout.fragment_playlist);
    }
}
