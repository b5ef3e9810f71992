/*
 * Works out where downloaded songs are stored: the app's music folder, created on demand, and a
 * file name built from the download's fields.
 */
package xyz.valtevo.music.utils

import android.content.Context
import java.io.File
import xyz.valtevo.music.model.download.DownloadModel

object DownloadHelper {
    /** The app's music folder. */
    fun getMusicDir(ctx: Context): File =
        File(ctx.getExternalFilesDir(null) ?: ctx.filesDir, "music").apply { mkdirs() }

    /** name-artist-musicId-bridge, with the extension of the download URL. */
    fun getFilePath(ctx: Context, downloadModel: DownloadModel): File {
        val ext = downloadModel.downloadUrl.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "mp3")
        val name = "${downloadModel.name}-${downloadModel.artist}-${downloadModel.musicId}-${downloadModel.bridge}.$ext"
        // Characters not allowed in file names become "_", so "A/B" is saved as "A_B".
        return File(getMusicDir(ctx), name.replace(Regex("[\\\\/:*?\"<>|]"), "_"))
    }
}
