// Stand-in for com.drake.engine.databinding.DataBindingComponent (not served here): binding adapters for
// clicks sent to the hosting Context, image resources and visibility.
package com.drake.engine.databinding

import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

object DataBindingComponent {
    private const val THROTTLE_MILLIS = 500L

    /**
     * Sends clicks on [v] to the first Context in its ContextWrapper chain that is a
     * View.OnClickListener; with [throttle], a click within 500 ms of the last one passed on is ignored.
     */
    @JvmStatic
    @BindingAdapter("hit")
    fun hit(v: View, throttle: Boolean = true) {
        var context: Context? = v.context
        while (context != null && context !is View.OnClickListener) {
            context = (context as? ContextWrapper)?.baseContext
        }
        val listener = context as? View.OnClickListener ?: return
        if (!throttle) {
            v.setOnClickListener(listener)
            return
        }
        var last = -THROTTLE_MILLIS
        v.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= THROTTLE_MILLIS) {
                last = now
                listener.onClick(it)
            }
        }
    }

    /** An id above -1 sets that drawable resource; otherwise the image is cleared. */
    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageDrawable(v: ImageView, @DrawableRes drawableId: Int) {
        if (drawableId > -1) v.setImageResource(drawableId) else v.setImageDrawable(null)
    }

    @JvmStatic
    @BindingAdapter("gone")
    fun setVisibleOrGone(v: View, isVisible: Boolean) {
        v.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
