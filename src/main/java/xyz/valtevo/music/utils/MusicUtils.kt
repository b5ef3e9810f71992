/*
 * Formats song durations and carries a song through a Bundle as JSON text under "json".
 */
package xyz.valtevo.music.utils

import android.os.Bundle
import xyz.valtevo.music.model.MusicModel

/** Milliseconds as m:ss. */
fun Long.formatDuration(): String {
    // Example: 125000 gives 125 s, shown as "2:05"; a negative input shows "0:00".
    val seconds = (this / 1000).coerceAtLeast(0)
    return "%d:%02d".format(seconds / 60, seconds % 60)
}

/** The song as media metadata extras; MusicModel(bundle) reads them back. */
fun MusicModel.toBundle(): Bundle = Bundle().apply {
    putString("json", json.encodeToString(MusicModel.serializer(), this@toBundle))
}

/** The song kept in media metadata extras by toBundle, or null. */
fun Bundle.toMusicModel(): MusicModel? =
    getString("json")?.let { json.decodeFromString(MusicModel.serializer(), it) }
