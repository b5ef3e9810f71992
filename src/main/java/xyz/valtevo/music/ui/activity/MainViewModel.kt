/*
 * Turns MediaController events into state flows for the UI. attach registers a Player.Listener,
 * seeds the flows from the controller's current state, and starts a loop that copies the playback
 * position into the current MusicModel every half second. A new media item is turned into a
 * MusicModel and its favourite flag is loaded; it is then published and added to the history.
 * addOrRemoveFavorite toggles the stored favourite and broadcasts the change.
 */
package xyz.valtevo.music.ui.activity

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import com.drake.net.NetConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.utils.FavoriteHelper
import xyz.valtevo.music.utils.toMusicModel

/**
 * The playback state that the player bar, the play page and the lists show, following the media
 * controller that MainActivity connects.
 */
class MainViewModel : ViewModel() {

    /**
     * Starts as an empty MusicModel with id 0, which addOrRemoveFavorite ignores.
     */
    private val _musicModel = MutableStateFlow(MusicModel())
    val musicModel = _musicModel.asStateFlow()

    private val _isPlaying = MutableStateFlow(false)
    val isPlaying = _isPlaying.asStateFlow()

    private val _repeatMode = MutableStateFlow(Player.REPEAT_MODE_OFF)
    val repeatMode = _repeatMode.asStateFlow()

    private var positionJob: Job? = null

    private val listener = object : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // A null item, or one without extras, keeps the current song.
            val model = mediaItem?.mediaMetadata?.extras?.toMusicModel() ?: return
            // The same song keeps its existing object, so its position and observers carry over.
            if (model.id == _musicModel.value.id) return
            viewModelScope.launch {
                // The history write runs on IO only after the model is published.
                updateMusicModel(model)
                withContext(Dispatchers.IO) { FavoriteHelper.addHistory(model) }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            _isPlaying.value = isPlaying
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            _repeatMode.value = repeatMode
        }
    }

    /** Follows the controller: the current song, play state, repeat mode and position. */
    fun attach(controller: MediaController) {
        controller.addListener(listener)
        _isPlaying.value = controller.isPlaying
        _repeatMode.value = controller.repeatMode
        // The listener only reports changes, so the current item is passed through it once by
        // hand; the reason argument is not read.
        listener.onMediaItemTransition(controller.currentMediaItem, Player.MEDIA_ITEM_TRANSITION_REASON_AUTO)
        // A second attach replaces the old position loop instead of running two.
        positionJob?.cancel()
        positionJob = viewModelScope.launch {
            while (isActive) {
                if (controller.isConnected && controller.currentMediaItem != null) {
                    // Written into the current model in place: its setter notifies currentPosition
                    // and, through it, currentPositonInt, and the state flow emits no new value.
                    _musicModel.value.currentPosition = controller.currentPosition
                }
                // The loop ends when viewModelScope is cancelled along with the view model.
                delay(500)
            }
        }
    }

    suspend fun updateMusicModel(musicModel: MusicModel) {
        // The favourite flag is read on IO before the new model becomes the published value, so
        // the first value shown is already right.
        musicModel.isFavorite = withContext(Dispatchers.IO) { FavoriteHelper.isFavorite(musicModel.id) }
        _musicModel.value = musicModel
    }

    /**
     * Stores or removes the song as a favourite and tells the app's receivers through the
     * "xyz.valtevo.music.favorite" broadcast.
     */
    fun addOrRemoveFavorite(model: MusicModel) {
        if (model.id == 0L) return
        // The value that toggleMusic returns becomes the new favourite state.
        model.isFavorite = FavoriteHelper.toggleMusic(model)
        // The model passed in may be a different object for the same song, such as a list row; the
        // shown song is then updated as well.
        if (_musicModel.value.id == model.id) _musicModel.value.isFavorite = model.isFavorite
        // setPackage limits the broadcast to receivers in this app.
        NetConfig.app.sendBroadcast(
            Intent("xyz.valtevo.music.favorite")
                .setPackage(NetConfig.app.packageName)
                .putExtra("musicId", model.id)
                .putExtra("isFavorite", model.isFavorite)
        )
    }
}
