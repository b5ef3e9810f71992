/*
 * Asks the server for a file's size with a HEAD request and returns the reported content length. A
 * missing header gives -1, and any failure gives 0.
 */
package xyz.valtevo.music.download

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import xyz.valtevo.music.model.PlayInfo

internal suspend fun fileSizeProbe(playInfo: PlayInfo): Long {
    return try {
        val url = URL(playInfo.url)
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "HEAD"
        connection.connect()
        val size = connection.contentLengthLong
        connection.disconnect()
        size
    } catch (e: Exception) {
        Log.e("DownloadService", "Failed to get file size", e)
        0
    }
}
