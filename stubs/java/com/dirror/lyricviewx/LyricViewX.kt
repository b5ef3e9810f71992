// Stand-in for LyricViewX (not served here): a text view that shows the LRC line being sung, with
// only what the lyrics page calls.
package com.dirror.lyricviewx

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class LyricViewX @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** (time in ms, text), ordered by time. */
    private var lines: List<Pair<Long, String>> = emptyList()

    init {
        gravity = Gravity.CENTER
        textSize = 18f
    }

    /** Reads LRC text: `[mm:ss.xx]text` lines; other lines are skipped. */
    fun loadLyric(lyric: String?) {
        val tag = Regex("""\[(\d+):(\d+)(?:\.(\d+))?]""")
        lines = lyric.orEmpty().lines().flatMap { line ->
            val text = line.replace(tag, "").trim()
            tag.findAll(line).map { m ->
                val fraction = m.groupValues[3].padEnd(3, '0').take(3).toLong()
                (m.groupValues[1].toLong() * 60_000 + m.groupValues[2].toLong() * 1000 + fraction) to text
            }.toList()
        }.sortedBy { it.first }
        updateTime(0)
    }

    /** Shows the last line whose time is not after [time] (ms). */
    fun updateTime(time: Long) {
        text = lines.lastOrNull { it.first <= time }?.second ?: lines.firstOrNull()?.second.orEmpty()
    }
}
