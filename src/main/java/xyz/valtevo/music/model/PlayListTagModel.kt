/*
 * Represents a tag tree: each tag holds an id, a name and its child tags.
 */
package xyz.valtevo.music.model

import kotlinx.serialization.Serializable

@Serializable
data class PlayListTagModel(val id: String = "", val name: String = "", val data: List<PlayListTagModel> = emptyList()): java.io.Serializable
