/*
 * Streams one queued download into its file on disk, resuming after bytes already there when the
 * server honors a Range request. The body is copied in 8 KB chunks. Every half second the service
 * gets a progress snapshot, the model row is saved and the notification is refreshed. Reaching the
 * model's file size marks the download complete with status 3, stores the local path and shows a
 * toast on the main dispatcher. An unsuccessful HTTP status goes to the service's error handler
 * instead.
 */
package xyz.valtevo.music.download

import android.util.Log
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import xyz.valtevo.music.download.DownloadService.DownloadProgress
import xyz.valtevo.music.download.DownloadService.DownloadTask
import xyz.valtevo.music.utils.DownloadHelper

/**
 * Existing bytes on disk decide the Range asked for, and a 206 answer resumes after them; status is
 * set to 1 and saved before any network call.
 */
internal suspend fun downloadFileAction(service: DownloadService, task: DownloadTask) {
    val downloadModel = task.downloadModel
    val saveFile = DownloadHelper.getFilePath(service, downloadModel)

    // A partial file's length is the offset to resume from; a missing file starts at 0.
    val startOffset = if (saveFile.exists()) saveFile.length() else 0L
    downloadModel.downloadedSize = startOffset
    downloadModel.status = 1
    downloadModel.startAt = System.currentTimeMillis()
    downloadModel.updateAt = downloadModel.startAt
    downloadModel.update(downloadModel.id)

    // Resume from the already written part of the file
    val request = Request.Builder()
        .url(downloadModel.downloadUrl)
        .apply {
            if (startOffset > 0) {
                addHeader("Range", "bytes=$startOffset-")
            }
        }
        .build()

    val response = service.okHttpClient.newCall(request).execute()
    if (!response.isSuccessful) {
        response.close()
        // The status code becomes the error message, for example "HTTP 404".
        service.run { handleDownloadError(downloadModel, "HTTP ${response.code}") }
        return
    }

    val inputStream = response.body?.byteStream() ?: throw IOException("Response body is null")
    // Only a 206 answer sends the rest of the file; a server that ignores the Range sends all of it.
    val resumeOffset = if (response.code == 206) startOffset else 0L
    // Append mode is used only when resuming, so a full 200 body overwrites the partial file
    // instead of being added after it.
    val outputStream = FileOutputStream(saveFile, resumeOffset > 0)

    val buffer = ByteArray(8192)
    var totalBytesRead = resumeOffset
    var lastUpdateTime = System.currentTimeMillis()
    var speedBytes = 0L
    var speedStartTime = System.currentTimeMillis()

    try {
        var bytesRead: Int
        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            // Checked for each chunk, so a cancelled job stops writing; the bytes already written
            // stay and set the next Range offset.
            if (!task.job!!.isActive) break

            outputStream.write(buffer, 0, bytesRead)
            totalBytesRead += bytesRead

            val currentTime = System.currentTimeMillis()
            if (currentTime - lastUpdateTime >= 500) {
                // Speed counts only the bytes fetched in this session, over the time since this
                // session began: 2,000,000 bytes after 4,000 ms gives 500,000 bytes per second.
                speedBytes = if (currentTime - speedStartTime > 0) {
                    (totalBytesRead - resumeOffset) * 1000 / (currentTime - speedStartTime)
                } else {
                    0L
                }

                // The percentage includes the resumed part and uses integer division: 3,000,000 of
                // 6,000,000 bytes gives 50.
                service.updateProgress(
                    downloadModel.musicId,
                    DownloadProgress(
                        musicId = downloadModel.musicId,
                        downloadedBytes = totalBytesRead,
                        totalBytes = downloadModel.fileSize,
                        progress = (totalBytesRead * 100 / downloadModel.fileSize).toInt(),
                        status = 1,
                        speedBytesPerSecond = speedBytes
                    )
                )

                downloadModel.downloadedSize = totalBytesRead
                downloadModel.updateAt = currentTime
                downloadModel.update(downloadModel.id)

                service.updateNotification()
                lastUpdateTime = currentTime
            }
        }

        outputStream.flush()

        // A stopped or short transfer leaves status 1 and a partial file; only reaching the
        // model's size marks completion.
        if (totalBytesRead >= downloadModel.fileSize) {
            downloadModel.status = 3
            downloadModel.localPath = saveFile.absolutePath
            downloadModel.completeAt = System.currentTimeMillis()
            downloadModel.downloadedSize = totalBytesRead
            downloadModel.updateAt = downloadModel.completeAt
            downloadModel.update(downloadModel.id)

            service.updateProgress(
                downloadModel.musicId,
                DownloadProgress(
                    musicId = downloadModel.musicId,
                    downloadedBytes = totalBytesRead,
                    totalBytes = downloadModel.fileSize,
                    progress = 100,
                    status = 3
                )
            )

            Log.d("DownloadService", "Download completed: ${downloadModel.name}")
            withContext(Dispatchers.Main) {
                downloadCompleteToast(downloadModel)
            }
        }
    } finally {
        // Both streams close whether the loop ends, breaks or throws.
        inputStream.close()
        outputStream.close()
    }
}
