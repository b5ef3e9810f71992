/*
 * Abstract binding for the play-history layout that exposes its PageRefreshLayout and RecyclerView
 * as final fields, plus static inflate and bind factories. Each factory resolves to the layout
 * resource fragment_play_history and, unless a component is passed, to DataBindingUtil's default
 * component; the actual work is done by ViewDataBinding.inflateInternal or bind.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlayHistoryBinding extends ViewDataBinding {
    @NonNull
    public final com.drake.brv.PageRefreshLayout page;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPlay;
    /**
     * The subclass supplies the views it has already found; _localFieldCount tells the base class
     * how many observable slots to allocate.
     */
    protected FragmentPlayHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.drake.brv.PageRefreshLayout page
        , androidx.recyclerview.widget.RecyclerView rvPlay
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.page = page;
        this.rvPlay = rvPlay;
    }

    /**
     * With attachToRoot false the parent only supplies layout params; with true the inflated view
     * is also added to it.
     */
    public static FragmentPlayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPlayHistoryBinding>inflateInternal(inflater, xyz.valtevo.music.R.layout.fragment_play_history, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved
     * against a container.
     */
    public static FragmentPlayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPlayHistoryBinding>inflateInternal(inflater, xyz.valtevo.music.R.layout.fragment_play_history, null, false, bindingComponent);
    }
    /**
     * Binds a view that was inflated elsewhere from fragment_play_history; the layout id is passed
     * so the matching binding is built.
     */
    public static FragmentPlayHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlayHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentPlayHistoryBinding)bind(bindingComponent, view, xyz.valtevo.music.R.layout.fragment_play_history);
    }
}
