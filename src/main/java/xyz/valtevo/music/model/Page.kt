/*
 * Serializable page of results: the page number uses the JSON key "pn", and data must always be
 * present.
 */
package xyz.valtevo.music.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Page<out T>(val total: Long = 0, val data: List<T>, @SerialName("pn")var page: Int = 1)
