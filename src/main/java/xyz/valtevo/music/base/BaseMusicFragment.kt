/*
 * Base fragment for music screens that connects to the playback service through a media session
 * controller and turns song models into player queue items. In onCreate it requests a
 * MediaController for MusicService asynchronously and hands it to the subclass once connected. The
 * play, queue, skip and repeat helpers below then act on that controller; some return early while
 * it is absent and others throw. After the view is created the fragment follows the view model's
 * current song and a favorite broadcast, marking the matching entries in the shown list. The
 * stored quality level is read again whenever a remote song is queued or replayed, and it picks
 * that song's stream URI.
 */
package xyz.valtevo.music.base

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.HapticFeedbackConstantsCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import kotlinx.coroutines.launch
import xyz.valtevo.music.download.DownloadService
import xyz.valtevo.music.enums.MusicBridge
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.model.download.DownloadModel
import xyz.valtevo.music.service.MusicService
import xyz.valtevo.music.ui.activity.MainActivity
import xyz.valtevo.music.ui.activity.MainViewModel
import xyz.valtevo.music.utils.SpUtils
import xyz.valtevo.music.utils.toBundle

abstract class BaseMusicFragment<V : ViewDataBinding>(contentLayoutId: Int = 0) :
    Fragment(contentLayoutId) {

    /**
     * Each access binds the current view again, so it is only usable between onViewCreated and
     * onDestroyView; outside that range requireView throws.
     */
    open val binding: V
        get() = DataBindingUtil.bind<V>(requireView())!!

    val mainActivity get() = requireActivity() as MainActivity

    val mainViewModel by activityViewModels<MainViewModel>()

    var musicList: List<Any>? = null

    private var _mediaController: MediaController? = null

    private var controllerFuture: ListenableFuture<MediaController>? = null

    /**
     * Throws until the asynchronous connection started in onCreate completes, so callers without a
     * null check on the backing field must only run after onCreateMediaController.
     */
    val mediaController get() = _mediaController!!

    val downloadService get() = mainActivity._downloadService

    private lateinit var musicBroadReceiver: MusicBroadReceiver

    var pageNo = 1

    /**
     * It is read in onCreate and onViewCreated, so a subclass must set it before onCreate runs.
     * When false, no controller is built and no listeners or receiver are registered.
     */
    var enableMediaController: Boolean = true

    /**
     * The fragment instance outlives its view on the back stack, so this flag tells the first view
     * creation apart from later ones.
     */
    protected var isFirstLoad = true
        private set

    protected var isFirstResume = true
        private set

    /**
     * Overrides must call super, or the flag stays true and the hook runs again on every view
     * creation.
     */
    protected open fun onFirstLoad() {
        isFirstLoad = false
    }

    protected open fun onFirstResume() {
        isFirstResume = false
    }

    /**
     * With the default getMusicRecyclerView returning null, this yields null, and list updates
     * reach only musicList.
     */
    protected open fun getMusicModels(): List<Any?>? {
        return getMusicRecyclerView()?.bindingAdapter?.models
    }

    /**
     * 遍历当前列表中的音乐，block 返回 true 时停止遍历
     */
    private fun eachMusicModels(block: (MusicModel) -> Boolean) {
        // musicList wins when its first element is a MusicModel; otherwise the adapter's models
        // are used. An empty or foreign-typed list falls through to the adapter.
        val models =
            if (musicList?.getOrNull(0) is MusicModel) musicList as List<MusicModel> else getMusicModels() as? List<MusicModel>
        models?.forEach {
            if (block(it)) return
        }
    }

    /**
     * This marks the item whose id matches and clears every other selected item.
     */
    protected open fun onMusicModelChanged(musicModel: MusicModel) {
        // The block never returns true, so the whole list is visited and every stale selection is
        // cleared, not just the first one.
        eachMusicModels {
            if (it.id == musicModel.id) {
                it.isSelected = true
                return@eachMusicModels false
            } else if (it.isSelected) {
                it.isSelected = false
                return@eachMusicModels false
            }
            return@eachMusicModels false
        }
    }

    protected open fun onMusicFavoriteChanged(musicId: Long, isFavorite: Boolean) {
        // The receiver passes -1 when the broadcast has no musicId extra, so such messages change
        // nothing here.
        if (musicId == -1L) return
        eachMusicModels {
            if (it.id == musicId) {
                it.isFavorite = isFavorite
                // Ids are taken as unique, so the walk stops at the first match.
                return@eachMusicModels true
            }
            return@eachMusicModels false
        }
    }

    protected val musicModel get() = mainViewModel.musicModel.value

    abstract fun onCreateMediaController(controller: MediaController)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 控制器
        if (enableMediaController) {
            // 创建一个SessionToken实例，传入服务的上下文和服务类
            val sessionToken =
                SessionToken(
                    requireContext(),
                    ComponentName(requireContext(), MusicService::class.java)
                )

            // 创建一个MediaController实例，传入上下文和sessionToken
            val controllerFuture = MediaController.Builder(requireContext(), sessionToken)
                .buildAsync()
            // It is kept so onDestroy can release the connection whether it is finished or still
            // pending.
            this.controllerFuture = controllerFuture

            // The direct executor runs this callback on whichever thread completes the future;
            // get() does not block here because the future is already done.
            controllerFuture.addListener({
                // 获取连接结果
                _mediaController = controllerFuture.get()
                // 设置播放器
                onCreateMediaController(mediaController)
            }, MoreExecutors.directExecutor()
            )
        }
    }

    abstract fun initView()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        if (isFirstLoad) {
            onFirstLoad()
        }
        if (enableMediaController) {
            // 监听播放信息
            viewLifecycleOwner.lifecycleScope.launch {
                mainViewModel.musicModel.collect {
                    onMusicModelChanged(it)
                }
            }
            // Registered per view and unregistered in onDestroyView, so each view instance holds
            // exactly one receiver.
            registerMusicBroadReceiver()
        }
    }

    private fun registerMusicBroadReceiver() {
        val mFilter = IntentFilter()
        mFilter.addAction("xyz.valtevo.music.favorite")
        musicBroadReceiver = MusicBroadReceiver()
        ContextCompat.registerReceiver(
            requireContext(),
            musicBroadReceiver,
            mFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private inner class MusicBroadReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == "xyz.valtevo.music.favorite") {
                // A missing id defaults to -1 and a missing flag to false.
                val musicId = intent.getLongExtra("musicId", -1)
                val isFavorite = intent.getBooleanExtra("isFavorite", false)
                // The shared current song is updated first, so player screens showing it agree
                // with the list entries changed next.
                if (musicId == musicModel.id) {
                    musicModel.isFavorite = isFavorite
                }
                onMusicFavoriteChanged(musicId, isFavorite)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            onFirstResume()
        }
    }

    private fun createPlayUrl(builder: MediaItem.Builder, musicModel: MusicModel): MediaItem.Builder {
        // 本地音乐
        if (musicModel.localPath.isNotEmpty()) {
            return builder.setUri("file://${musicModel.localPath}")
        }
        // 远程播放，判断音源
        val currentBridge = SpUtils.getSp(SpUtils.DEFAULT_KEY)
            .getString("current_bridge", MusicBridge.MP3_128K.level)!!
        // 无损不可用且选择无损时降级到320K
        val bridge =
            if (currentBridge == MusicBridge.FLAC_2000K.level && !musicModel.hasLossless) MusicBridge.MP3_320K.level else currentBridge
        // The stream is an HTTP URI whose query carries the song id and the chosen bridge level,
        // so the same song with another level gives a different URI.
        return builder.setUri("http://localhost?id=${musicModel.id}&bridge=$bridge")
    }

    private fun createMediaItem(musicModel: MusicModel): MediaItem {
        // The smaller artwork is preferred, with the full picture used when pic120 is empty.
        val pic = musicModel.pic120.ifEmpty { musicModel.pic }
        // The media id is the song id as text, which addPlay compares against to find songs
        // already queued.
        return createPlayUrl(MediaItem.Builder(), musicModel).setMediaId(musicModel.id.toString())
            .setMediaMetadata(
                MediaMetadata.Builder().setArtworkUri(Uri.parse(pic))
                    .setExtras(musicModel.toBundle())
                    .build()
            ).build()
    }

    /**
     * Holds the latest queue change; each new request cancels the previous one so only the most
     * recent play action takes effect.
     */
    private var playJob: AndroidScope? = null

    /**
     * 重新播放
     */
    protected fun rePlay() {
        if (_mediaController == null) return
        val musicModel = mainViewModel.musicModel.value
        // An id of 0 means no song has been chosen yet, so there is nothing to replay.
        if (musicModel.id == 0L) return
        playJob?.cancel()
        playJob = scope {
            val currentIndex = mediaController.currentMediaItemIndex
            val mediaItem = mediaController.currentMediaItem
            // With no current item (an empty queue still reports index 0) there is nothing to
            // rebuild, so the song is queued and played instead.
            if (mediaItem == null) {
                addPlay(musicModel)
                return@scope
            }

            // Playback is stopped before the swap so the old stream is not kept playing while the
            // new URI is prepared.
            mediaController.stop()
            // Building on the existing item keeps its id and metadata, so only the URI changes to
            // the one for the current quality level.
            val builder = mediaItem.buildUpon()
            mediaController.replaceMediaItem(currentIndex, createPlayUrl(builder, musicModel).build())
            Util.handlePlayButtonAction(mediaController)
        }
    }

    /**
     * 替换播放
     */
    protected fun replacePlay(musicModel: MusicModel) {
        if (_mediaController == null || musicModel.id == 0L) return
        playJob?.cancel()
        playJob = scope {
            // The view model is updated first so list highlighting follows the new song even
            // before the player reports the change.
            mainViewModel.updateMusicModel(musicModel)
            mediaController.replaceMediaItem(
                mediaController.currentMediaItemIndex,
                createMediaItem(musicModel)
            )
            Util.handlePlayButtonAction(mediaController)
        }
    }


    /**
     * 添加本地播放
     */
    protected fun addLocalPlay(downloadModel: DownloadModel, immediate: Boolean = true, onError: ((Throwable) -> Unit)? = null) {
        // The local path makes createPlayUrl choose a file URI, and the download's music id lets a
        // queued copy be found again.
        addPlay(MusicModel(
            cover = downloadModel.cover,
            name = downloadModel.name,
            id = downloadModel.musicId,
            artist = downloadModel.artist,
            localPath = downloadModel.localPath,
        ), immediate, onError)
    }

    /**
     * 添加播放
     */
    fun addPlay(musicModel: MusicModel, immediate: Boolean = true, onError: ((Throwable) -> Unit)? = null) {
        if (_mediaController == null) return
        for (i in 0 until mediaController.mediaItemCount) {
            val mediaItem = mediaController.getMediaItemAt(i)
            // Example: with three queued songs and this song at index 1, immediate play seeks to
            // index 1, while a deferred add moves it to index 2, the end of the queue.
            if (mediaItem.mediaId == musicModel.id.toString()) {
                // 已经添加了
                if (immediate) {
                    mediaController.seekTo(i, 0)
                    Util.handlePlayButtonAction(mediaController)
                } else {
                    mediaController.moveMediaItem(i, mediaController.mediaItemCount - 1)
                }
                return
            }
        }

        if (immediate) {
            // 先将当前播放的停掉
            if (mediaController.isPlaying) {
                mediaController.stop()
            }
        }

        playJob?.cancel()

        playJob = scope {
            mediaController.addMediaItem(createMediaItem(musicModel))
            if (immediate) {
                // The new item was appended, so the last index is its position.
                mediaController.seekTo(mediaController.mediaItemCount - 1, 0)
                Util.handlePlayButtonAction(mediaController)
            }
        }.catch {
            Log.e("Base", it.toString())
            if (onError != null) {
                onError(it)
            } else {
                it.message.toast()
            }
        }
    }

    fun addPlaylist(list: List<Any>, clear: Boolean = true, play: Boolean = true) {
        if (_mediaController == null || list.isEmpty()) return
        // Every element must be a MusicModel; another type makes the cast throw before the queue
        // is changed.
        val mediaItems = list.map { createMediaItem(it as MusicModel) }
        // Appending ignores play, so the current song keeps playing undisturbed.
        if (!clear) {
            mediaController.addMediaItems(mediaItems)
            return
        }
        // This replaces the whole queue, and playback then starts from the default position of the
        // first item.
        mediaController.setMediaItems(mediaItems)
        if (play) {
            // 先将当前播放的停掉
            if (mediaController.isPlaying) {
                mediaController.stop()
            }
            Util.handlePlayButtonAction(mediaController)
        }
    }

    fun nextMusic() {
        // A single song under repeat-all has no next item for the player, so it is restarted from
        // its default position instead.
        if (mediaController.mediaItemCount == 1 && mediaController.repeatMode == Player.REPEAT_MODE_ALL) {
            mediaController.seekToDefaultPosition()
            return
        }
        if (mediaController.hasNextMediaItem()) {
            mediaController.seekToNextMediaItem()
            return
        }
        "没有下一首了".toast()
    }

    fun prevMusic() {
        if (mediaController.mediaItemCount == 1 && mediaController.repeatMode == Player.REPEAT_MODE_ALL) {
            mediaController.seekToDefaultPosition()
            return
        }
        if (mediaController.hasPreviousMediaItem()) {
            mediaController.seekToPreviousMediaItem()
            return
        }
        "没有上一首了".toast()
    }

    /**
     * Defaults to the song currently shown in the view model.
     */
    fun addDownload(model: MusicModel = musicModel) {
        val levels: Array<CharSequence> = MusicBridge.entries.map { it.level }.toTypedArray()
        val currentLevel = SpUtils.getSp(SpUtils.DEFAULT_KEY)
            .getString("current_bridge", MusicBridge.MP3_128K.level)!!
        val hasLossless = model.hasLossless
        // 无损不可用且选择无损时降级到320K
        val bridge = if (currentLevel == MusicBridge.FLAC_2000K.level && !hasLossless) MusicBridge.MP3_320K.level else currentLevel
        // The preselected row is the stored level after the same lossless fallback that playback
        // uses.
        val checkedItem = levels.indexOf(bridge)
        var currentBridge = MusicBridge.entries[checkedItem]
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("选择音质")
            .setSingleChoiceItems(levels, checkedItem) { _, which ->
                currentBridge = MusicBridge.entries[which]
            }
            .setPositiveButton("下载") { _, _ ->
                if (model.id == 0L) {
                    "本地音乐不能下载".toast()
                    return@setPositiveButton
                }
                // Nothing happens when the activity has no download service bound.
                downloadService?.addDownload(model, currentBridge)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    fun setMusicBridge(bridge: MusicBridge? = null) {
        val levels: Array<CharSequence> = MusicBridge.entries.map { it.level }.toTypedArray()
        // An explicit bridge only sets which row starts checked; the saved level changes only when
        // the user picks a row.
        var level = bridge?.level ?: SpUtils.getSp(SpUtils.DEFAULT_KEY)
            .getString("current_bridge", MusicBridge.MP3_128K.level)!!
        val hasLossless = mainViewModel.musicModel.value.hasLossless
        // 无损不可用且选择无损时降级到320K
        if (level == MusicBridge.FLAC_2000K.level && !hasLossless) {
            level = MusicBridge.MP3_320K.level
        }
        val checkedItem = levels.indexOf(level)
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("选择音质")
            .setSingleChoiceItems(levels, checkedItem) { dialog, which ->
                SpUtils.put("current_bridge", levels[which])
                rePlay()
                dialog.dismiss()
            }
            .setPositiveButton("取消", null)
            .show()
    }

    /**
     * 加入或移除收藏
     * @param model 音乐
     */
    fun addOrRemoveFavorite(model: MusicModel = musicModel) {
        mainViewModel.addOrRemoveFavorite(model)
    }

    fun setRepeatMode(mode: Int) {
        mediaController.repeatMode = mode
    }

    fun switchRepeatMode() {
        val mode = mediaController.repeatMode
        // Any mode other than repeat-one, including off, becomes repeat-one, so repeated calls
        // alternate between one and all.
        val nextMode = if (mode == Player.REPEAT_MODE_ONE) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_ONE
        setRepeatMode(nextMode)
    }

    fun playOrPause(v: View? = null): Boolean {
        // An empty player with a chosen song in the view model is rebuilt through rePlay instead
        // of being reported as nothing to play.
        if (mediaController.currentMediaItem == null) {
            if (mainViewModel.musicModel.value.id != 0L) {
                rePlay()
                return true
            }
            "请先选择歌曲播放".toast()
            return false
        }
        v?.let { ViewCompat.performHapticFeedback(it, HapticFeedbackConstantsCompat.CONTEXT_CLICK) }
        // When the helper reports that it did nothing, the current song is rebuilt and started
        // through rePlay.
        if (!Util.handlePlayPauseButtonAction(mediaController)) {
            rePlay()
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver field is only set when enableMediaController was true, so this check avoids
        // unregistering something never registered.
        if (::musicBroadReceiver.isInitialized) {
            requireContext().unregisterReceiver(musicBroadReceiver)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The session connection made in onCreate goes with the fragment, connected or pending.
        controllerFuture?.let { MediaController.releaseFuture(it) }
    }

    /**
     * Subclasses return their song list here so favorite and selection changes can reach its
     * models.
     */
    protected open fun getMusicRecyclerView(): RecyclerView? {
        return null
    }
}
