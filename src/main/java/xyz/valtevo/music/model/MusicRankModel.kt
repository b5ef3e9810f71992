/*
 * Serializable ranking with metadata and a track list; every property has a default, so decoding
 * accepts missing fields.
 */
package xyz.valtevo.music.model

import kotlinx.serialization.Serializable

@Serializable
data class MusicRankModel(
    var leader: String = "",
    var num: Int = 0,
    var name: String = "",
    var pic: String = "",
    var id: Long = 0,
    var pub: String = "",
    var musicList: List<MusicModel> = listOf(),
)
