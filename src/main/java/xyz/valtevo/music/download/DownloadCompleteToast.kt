/*
 * Shows a short toast naming the download that has finished.
 */
package xyz.valtevo.music.download

import com.drake.tooltip.toast
import xyz.valtevo.music.model.download.DownloadModel

internal suspend fun downloadCompleteToast(downloadModel: DownloadModel) {
    toast("下载完成：${downloadModel.name}")
}
