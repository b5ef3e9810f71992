/*
 * Abstract binding for the play-queue layout holding two ImageButtons and a RecyclerView as final
 * fields, with static inflate and bind factories. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated forms that take an explicit component; those
 * pass fragment_play_queue to ViewDataBinding.inflateInternal or bind. Callers then work with the
 * returned binding's fields instead of looking views up by id.
 */
package xyz.valtevo.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlayQueueBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnClose;
    @NonNull
    public final android.widget.ImageButton btnExpand;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView playListRv;
    /**
     * The three views arrive already found by the subclass, in field order; _localFieldCount sets
     * how many observable slots the base class keeps.
     */
    protected FragmentPlayQueueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnClose
        , android.widget.ImageButton btnExpand
        , androidx.recyclerview.widget.RecyclerView playListRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnExpand = btnExpand;
        this.playListRv = playListRv;
    }

    /**
     * With attachToRoot false the parent only supplies layout params; with true the inflated view
     * is also added to it.
     */
    public static FragmentPlayQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlayQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPlayQueueBinding>inflateInternal(inflater, xyz.valtevo.music.R.layout.fragment_play_queue, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the new view is not attached anywhere.
     */
    public static FragmentPlayQueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlayQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPlayQueueBinding>inflateInternal(inflater, xyz.valtevo.music.R.layout.fragment_play_queue, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_play_queue; the layout id is passed so the
     * matching binding is built.
     */
    public static FragmentPlayQueueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlayQueueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentPlayQueueBinding)bind(bindingComponent, view, xyz.valtevo.music.R.layout.fragment_play_queue);
    }
}
