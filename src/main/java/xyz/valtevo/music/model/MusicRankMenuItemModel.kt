/*
 * One rank menu entry, serializable by kotlinx.serialization and Java serialization; defaults let
 * decoding omit any field.
 */
package xyz.valtevo.music.model

import kotlinx.serialization.Serializable

@Serializable
data class MusicRankMenuItemModel(
    var sourceId: Long = 0,
    var intro: String = "",
    var name: String = "",
    var id: String = "",
    var source: String = "",
    var pic: String = "",
    var pub: String = ""
) : java.io.Serializable
