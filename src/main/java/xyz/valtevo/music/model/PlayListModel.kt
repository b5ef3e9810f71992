/*
 * A playlist entry read from JSON; java.io.Serializable lets it be put into a Bundle, and every
 * field has a default.
 */
package xyz.valtevo.music.model

import kotlinx.serialization.Serializable

@Serializable
data class PlayListModel(
    var id: Long = 0,
    var name: String = "",
    var info: String = "",
    var img700: String = "",
    var total: Int = 0,
) : java.io.Serializable
