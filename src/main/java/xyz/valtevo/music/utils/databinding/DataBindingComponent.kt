/*
 * Binding adapter that lets layouts set a TextView's text from millisecond Long values through the
 * "time" attribute.
 */
package xyz.valtevo.music.utils.databinding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import xyz.valtevo.music.utils.formatDuration

object DataBindingComponent {
    @BindingAdapter("time")
    @JvmStatic
    fun setTime(textView: TextView, ms: Long) {
        textView.text = ms.formatDuration()
    }
}
