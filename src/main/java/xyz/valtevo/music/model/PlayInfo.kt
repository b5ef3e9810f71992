/*
 * Mutable playback record whose fields all default to zero or empty.
 */
package xyz.valtevo.music.model

import kotlinx.serialization.Serializable

/**
 * With every property defaulted, kotlinx.serialization decoding accepts input that omits any
 * field.
 */
@Serializable
data class PlayInfo(
    var bitrate: Int = 0,
    var duration: Int = 0,
    var format: String = "",
    var musicId: Long = 0,
    var sig: String = "",
    var source: String = "",
    var type: Int = 0,
    var url: String = "",
    var user: String = ""
)
