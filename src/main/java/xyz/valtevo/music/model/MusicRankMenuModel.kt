/*
 * A named list of rank menu items; kotlinx-serializable, but not java.io.Serializable.
 */
package xyz.valtevo.music.model

import kotlinx.serialization.Serializable

@Serializable
data class MusicRankMenuModel(
    var name: String = "",
    var list: List<MusicRankMenuItemModel> = emptyList(),
)
