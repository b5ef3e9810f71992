/*
 * Runs a download queue on a background coroutine scope and keeps its rows and progress as state
 * flows for the UI. addDownload fetches the stream URL, stores or reuses a DownloadModel row and
 * hands it to addToQueue, which sends it into an unlimited channel. The loop started in onCreate
 * takes rows one by one, runs each as a lazily started job recorded in tasks, and waits for it
 * before taking the next. pause and delete cancel that job and set the row's status, which the
 * loop reads both before and after a task runs. Status, progress and the notification are pushed
 * out through notifyModel, updateProgress and updateNotification, with binding callbacks posted to
 * the main thread.
 */
package xyz.valtevo.music.download

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.drake.tooltip.toast
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.litepal.LitePal
import xyz.valtevo.music.R
import xyz.valtevo.music.enums.MusicBridge
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.model.download.DownloadModel
import xyz.valtevo.music.utils.DownloadHelper

/**
 * Downloads songs one at a time. MainActivity binds it; the download pages list [downloads], whose
 * rows follow the progress in place.
 */
class DownloadService : Service() {

    /**
     * A snapshot of one download's byte counts, stored in the progress map under its musicId.
     */
    data class DownloadProgress(
        val musicId: Long,
        val downloadedBytes: Long,
        val totalBytes: Long,
        val progress: Int,
        val status: Int,
        val speedBytesPerSecond: Long = 0,
    )

    /**
     * Pairs a queued row with the job that downloads it; job stays null until the queue loop
     * assigns it.
     */
    class DownloadTask(val downloadModel: DownloadModel) {
        var job: Job? = null
    }

    inner class DownloadBinder : Binder() {
        val service get() = this@DownloadService
    }

    val okHttpClient = OkHttpClient()

    // A failure outside a task (e.g. /music/url in addDownload) is toasted instead of crashing the app.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e -> toast(e.message) })

    /**
     * Unlimited capacity, so trySend in addToQueue does not fail for lack of room while the loop
     * is busy with another task.
     */
    private val queue = Channel<DownloadModel>(Channel.UNLIMITED)

    /**
     * The running task per musicId: the queue loop adds and removes the entry around each job,
     * while pause, delete, updateProgress and updateNotification read it, possibly from other
     * threads.
     */
    private val tasks = ConcurrentHashMap<Long, DownloadTask>()

    /**
     * Gets a new list on every add or remove, so collectors see a new value; status and progress
     * changes mutate the rows inside it instead.
     */
    private val _downloads = MutableStateFlow<List<DownloadModel>>(emptyList())

    /** Every download row, newest first; the same objects are updated as the tasks run. */
    val downloads = _downloads.asStateFlow()

    /**
     * Each report replaces the map with a copy that holds the new entry for that musicId.
     */
    private val _progress = MutableStateFlow<Map<Long, DownloadProgress>>(emptyMap())
    val progress = _progress.asStateFlow()

    override fun onBind(intent: Intent?): IBinder = DownloadBinder()

    override fun onCreate() {
        super.onCreate()
        // Runs on the IO dispatcher; loading the list and the queue loop share this one coroutine,
        // so queued rows wait until the stored rows are loaded. A row left at status 0 or 1 by
        // onDestroy is shown paused here on the next start.
        scope.launch {
            // Rows left waiting or running by an earlier process are shown paused.
            _downloads.value = LitePal.where().order("id desc").find(DownloadModel::class.java)
                .onEach { if (it.status < 2) it.status = 2 }
            // Tasks run one at a time, in the order they were queued.
            for (model in queue) {
                // Skips a row paused (status 2) or deleted (status -1) after it was queued, so
                // only rows still waiting are started.
                if (model.status != 0) continue
                val task = DownloadTask(model)
                // Keyed by musicId, so pause and delete find the job through the row they are
                // given.
                tasks[model.musicId] = task
                // Started by join(), after task.job is set: downloadFileAction reads it.
                task.job = launch(start = CoroutineStart.LAZY) {
                    try {
                        downloadFileAction(this@DownloadService, task)
                    } catch (e: CancellationException) {
                        // A cancellation from pause, delete or onDestroy is passed on rather than
                        // recorded as a failure.
                        throw e
                    } catch (e: Exception) {
                        // The isActive test skips errors raised after the job was cancelled, so a
                        // paused or deleted row is not turned into status 4.
                        if (task.job?.isActive == true) handleDownloadError(model, e.message ?: e.toString())
                    }
                }
                // Suspends the loop until this job ends, which is what keeps downloads one at a
                // time.
                task.job?.join()
                // Removed before updateNotification, so with no other task left the first task is
                // null and the notification is cancelled.
                tasks.remove(model.musicId)
                // Stopped early (paused while starting, or a short stream): the bytes are kept.
                if (model.status == 1) {
                    model.status = 2
                    model.update(model.id)
                    notifyModel(model)
                }
                updateNotification()
            }
        }
    }

    /** Asks the API for the stream URL in the chosen quality, stores the row and queues it. */
    fun addDownload(model: MusicModel, bridge: MusicBridge) {
        scope.launch {
            // Lossless is requested only when the song has it: FLAC_2000K for a song with
            // hasLossless false sends "320kmp3" instead of "2000kflac".
            val level = if (bridge == MusicBridge.FLAC_2000K && !model.hasLossless) MusicBridge.MP3_320K.level else bridge.level
            val playInfo = playInfoGetRequest("/music/url") {
                addQuery("id", model.id)
                addQuery("bridge", level)
            }
            // A row is reused only for the same song and the same quality; that song in another
            // quality gets its own row. A new row goes to the front, keeping the list newest
            // first.
            val downloadModel = _downloads.value.firstOrNull { it.musicId == model.id && it.bridge == level }
                ?: DownloadModel(musicId = model.id, bridge = level).also { _downloads.value = listOf(it) + _downloads.value }
            // Status 3 is complete: the toast is posted on the main thread and nothing is queued.
            if (downloadModel.status == 3) {
                withContext(Dispatchers.Main) { toast("已下载：${model.name}") }
                return@launch
            }
            // Resets a reused row to waiting with the new URL and clears its previous error.
            downloadModel.apply {
                name = model.name
                artist = model.artist
                cover = model.showPic.toString()
                downloadUrl = playInfo.url
                fileSize = fileSizeProbe(playInfo)
                status = 0
                errorMessage = ""
                updateAt = System.currentTimeMillis()
            }
            // Id 0 means the row was never stored, so it is inserted; otherwise the stored row is
            // updated under its id.
            if (downloadModel.id == 0L) downloadModel.save() else downloadModel.update(downloadModel.id)
            addToQueue(downloadModel)
        }
    }

    fun addToQueue(downloadModel: DownloadModel) {
        // resumeDownloadAction reads the row again: the shown object takes its state.
        val model = _downloads.value.firstOrNull { it.id == downloadModel.id }?.also {
            it.status = downloadModel.status
            it.errorMessage = downloadModel.errorMessage
        } ?: downloadModel
        model.status = 0
        notifyModel(model)
        queue.trySend(model)
    }

    fun updateProgress(musicId: Long, progress: DownloadProgress) {
        // The map is replaced, not mutated, so the state flow emits it.
        _progress.value = _progress.value + (musicId to progress)
        // Only a running task's row gets the byte count; a report for a song not in tasks just
        // updates the map.
        tasks[musicId]?.downloadModel?.let {
            it.downloadedSize = progress.downloadedBytes
            // Binding callbacks must run on the main thread, so the row is notified there.
            scope.launch(Dispatchers.Main) { it.notifyProgress() }
        }
    }

    @SuppressLint("MissingPermission")
    fun updateNotification() {
        val manager = NotificationManagerCompat.from(this)
        // At most one task runs, so the first entry is the running one.
        val running = tasks.values.firstOrNull()?.downloadModel
        if (running == null) {
            manager.cancel(NOTIFICATION_ID)
            return
        }
        // With notifications off nothing is posted, though a finished download still cancels the
        // old notification above.
        if (!manager.areNotificationsEnabled()) return
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW).setName("下载").build()
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.baseline_download_24)
            .setContentTitle("正在下载：${running.name}")
            .setProgress(100, running.progress, false)
            .setOnlyAlertOnce(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    suspend fun handleDownloadError(downloadModel: DownloadModel, errorMessage: String) {
        // Status 4 is failed; the row is stored and rebound before the error toast is shown on the
        // main thread.
        downloadModel.status = 4
        downloadModel.errorMessage = errorMessage
        downloadModel.updateAt = System.currentTimeMillis()
        downloadModel.update(downloadModel.id)
        notifyModel(downloadModel)
        withContext(Dispatchers.Main) { downloadErrorToast(downloadModel, errorMessage) }
    }

    /** Stops the running download and keeps the bytes written so far. */
    fun pause(downloadModel: DownloadModel) {
        // Cancelling ends the join in the queue loop; status 2 then keeps the loop's status 1
        // branch off this row, and makes the loop skip it if it is still waiting in the channel.
        tasks[downloadModel.musicId]?.job?.cancel()
        downloadModel.status = 2
        downloadModel.update(downloadModel.id)
        notifyModel(downloadModel)
    }

    fun resume(downloadModel: DownloadModel) {
        // Runs on the service's IO scope; the row to resume is looked up by musicId.
        scope.launch { resumeDownloadAction(this@DownloadService, downloadModel.musicId) }
    }

    fun retry(downloadModel: DownloadModel) = resume(downloadModel)

    /** Stops the download and removes its row and its file. */
    fun delete(downloadModel: DownloadModel) {
        tasks[downloadModel.musicId]?.job?.cancel()
        // Status -1 makes the queue loop skip the row if it is still waiting in the channel.
        downloadModel.status = -1
        DownloadHelper.getFilePath(this, downloadModel).delete()
        downloadModel.delete()
        _downloads.value = _downloads.value - downloadModel
    }

    fun cancel(downloadModel: DownloadModel) = delete(downloadModel)

    /** Rebinds the row after a change of status. */
    private fun notifyModel(model: DownloadModel) {
        scope.launch(Dispatchers.Main) { model.notifyChange() }
    }

    override fun onDestroy() {
        // Cancels the queue loop and any running job; stored rows keep whatever status they had.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "download"
        private const val NOTIFICATION_ID = 1
    }
}
