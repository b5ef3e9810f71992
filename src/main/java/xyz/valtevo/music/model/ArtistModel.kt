/*
 * An artist entry read from JSON; java.io.Serializable is how ArtistInfoFragmentArgs writes it
 * into a Bundle.
 */
package xyz.valtevo.music.model

import kotlinx.serialization.Serializable

@Serializable
data class ArtistModel(
    var id: Long = 0,
    var name: String = "",
    var pic: String = "",
    var musicNum: Int = 0,
) : java.io.Serializable
