/*
 * Holds playlist query settings; missing fields default to page 1, six items per page.
 */
package xyz.valtevo.music.model

import kotlinx.serialization.Serializable

@Serializable
data class QueryPlayListParams(val id: String = "", val pageNo: Int = 1, val pageSize: Int = 6, val order: String = "", val pid: Long = 0L)
