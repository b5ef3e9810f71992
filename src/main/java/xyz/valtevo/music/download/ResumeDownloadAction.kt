/*
 * Restarts a stored download by music id. The first matching row is reset to status 0 with its
 * error cleared, saved, and put back on the service queue; when no row matches, nothing happens.
 */
package xyz.valtevo.music.download

import android.util.Log
import org.litepal.LitePal
import xyz.valtevo.music.model.download.DownloadModel

internal suspend fun resumeDownloadAction(service: DownloadService, musicId: Long) {
    val downloadModel = LitePal.where("musicId = ?", musicId.toString())
        .findFirst(DownloadModel::class.java)

    if (downloadModel != null) {
        downloadModel.status = 0
        downloadModel.errorMessage = ""
        downloadModel.updateAt = System.currentTimeMillis()
        downloadModel.update(downloadModel.id)

        service.addToQueue(downloadModel)
        Log.d("DownloadService", "Resumed download: ${downloadModel.name}")
    }
}
