/*
 * A stored download row that is also a data-binding Observable. The derived properties progress,
 * statusStr, fileSizeStr and playIcon are computed on every read from the stored fields, so they
 * never go stale in memory. DownloadService changes status or sizes and then calls notifyProgress
 * or notifyChange. These forward to a PropertyChangeRegistry that is created when the first
 * listener is added.
 */
package xyz.valtevo.music.model.download

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import org.litepal.crud.LitePalSupport
import xyz.valtevo.music.BR

/**
 * A download task row. Status: 0 waiting, 1 downloading, 2 paused, 3 complete, 4 failed.
 * It is stored with LitePal and observed by item_list_download, so it implements Observable by hand.
 */
class DownloadModel(
    var id: Long = 0,
    var musicId: Long = 0,
    var name: String = "",
    var artist: String = "",
    var cover: String = "",
    var localPath: String = "",
    var downloadUrl: String = "",
    var bridge: String = "",
    var fileSize: Long = 0,
    var downloadedSize: Long = 0,
    var status: Int = 0,
    var startAt: Long = 0,
    var updateAt: Long = 0,
    var completeAt: Long = 0,
    var errorMessage: String = "",
) : LitePalSupport(), Observable {

    /**
     * Stays null until a listener is added, so notifying a row that nobody observes does nothing.
     */
    @Transient
    private var callbacks: PropertyChangeRegistry? = null

    /**
     * Whole percent, truncated: 3 MB of 8 MB gives 37, and an unknown size of 0 gives 0.
     */
    @get:Bindable
    val progress: Int
        get() = if (fileSize > 0) (downloadedSize * 100 / fileSize).toInt() else 0

    @get:Bindable
    val statusStr: String
        get() = when (status) {
            0 -> "等待中"
            1 -> "下载中"
            2 -> "已暂停"
            3 -> "已完成"
            else -> "下载失败：$errorMessage"
        }

    @get:Bindable
    val fileSizeStr: String
        get() = "${formatSize(downloadedSize)} / ${formatSize(fileSize)}"

    /** The pause/resume button's icon colour (the binding shows it as a colour): orange pauses, green resumes. */
    @get:Bindable
    val playIcon: Int
        get() = if (status == 0 || status == 1) 0xFFF57C00.toInt() else 0xFF43A047.toInt()

    /** Tells the row that the progress, status and sizes changed. */
    fun notifyProgress() {
        notifyChange(BR.progress)
        notifyChange(BR.statusStr)
        notifyChange(BR.fileSizeStr)
        notifyChange(BR.playIcon)
    }

    fun notifyChange(fieldId: Int = BR._all) {
        // The default BR._all tells listeners that every property changed.
        callbacks?.notifyCallbacks(this, fieldId, null)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            // The lock only guards creating the registry, so two first listeners cannot each
            // create one.
            if (callbacks == null) callbacks = PropertyChangeRegistry()
        }
        callbacks!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks?.remove(callback)
    }

    /**
     * One decimal place: 1536 bytes gives "1.5KB", and 3145728 bytes gives "3.0MB".
     */
    private fun formatSize(bytes: Long): String =
        if (bytes >= 1024 * 1024) "%.1fMB".format(bytes / 1048576.0) else "%.1fKB".format(bytes / 1024.0)
}
