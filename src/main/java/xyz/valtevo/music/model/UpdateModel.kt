/*
 * Holds a version's name, numeric code, url and update time, each defaulting to empty or zero.
 */
package xyz.valtevo.music.model

data class UpdateModel (val versionName: String = "", val versionCode: Long = 0L,
                        val url: String = "", val updateTime: String = "")
