/*
 * An album entry read from JSON; being java.io.Serializable lets it be put into a Bundle, and
 * every field has a default.
 */
package xyz.valtevo.music.model

import kotlinx.serialization.Serializable

@Serializable
data class AlbumModel(
    var id: Long = 0,
    var name: String = "",
    var artist: String = "",
    var pic: String = "",
) : java.io.Serializable
