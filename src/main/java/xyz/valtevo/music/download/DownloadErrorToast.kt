/*
 * Shows a toast with the failed download's name followed by the given error message.
 */
package xyz.valtevo.music.download

import com.drake.tooltip.toast
import xyz.valtevo.music.model.download.DownloadModel

internal suspend fun downloadErrorToast(downloadModel: DownloadModel, errorMessage: String) {
    toast("下载失败：${downloadModel.name} - $errorMessage")
}
