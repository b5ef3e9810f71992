/*
 * Shows the player's queue in a bottom sheet by connecting its own MediaController to
 * MusicService. Once the controller's future completes, a listener is attached and the list is
 * built from the controller's items; timeline and item-transition events rebuild it. Item taps use
 * the same future, and the future is released when the view is destroyed.
 */
package xyz.valtevo.music.ui.fragment.play

import android.content.ComponentName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import xyz.valtevo.music.R
import xyz.valtevo.music.databinding.FragmentPlayQueueBinding
import xyz.valtevo.music.databinding.ItemListMusicBinding
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.service.MusicService
import xyz.valtevo.music.ui.activity.MainActivity
import xyz.valtevo.music.ui.activity.MainViewModel
import xyz.valtevo.music.utils.FavoriteHelper
import xyz.valtevo.music.utils.toMusicModel

/**
 * The play queue as a bottom sheet: the controller's items, the current one marked; a tap jumps there.
 */
class PlayQueueDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentPlayQueueBinding
    /**
     * Set in onViewCreated and released in onDestroyView; the click handlers read it with get().
     */
    private lateinit var future: ListenableFuture<MediaController>
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            // A timeline change covers the queue being edited and an item transition covers the
            // current song moving; either one rebuilds the whole list.
            if (events.containsAny(Player.EVENT_TIMELINE_CHANGED, Player.EVENT_MEDIA_ITEM_TRANSITION)) showQueue(player)
        }
    }

    override fun getTheme() = R.style.MusicDialogFragmentTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlayQueueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnExpand.setOnClickListener {
            dismiss()
            (requireActivity() as MainActivity).showMainPlayer(true)
        }
        binding.playListRv.linear().setup {
            addType<MusicModel>(R.layout.item_list_music)
            // The add button of the shared song row is hidden in this list.
            onBind { getBinding<ItemListMusicBinding>().btnAdd.isVisible = false }
            onClick(R.id.item_music) {
                future.get().run {
                    // Jumps to the start of the tapped row's position and starts playing.
                    seekTo(modelPosition, 0)
                    play()
                }
            }
            onClick(R.id.btn_favorite) { mainViewModel.addOrRemoveFavorite(getModel()) }
        }
        val context = requireContext()
        future = MediaController.Builder(context, SessionToken(context, ComponentName(context, MusicService::class.java)))
            .buildAsync()
        // directExecutor runs the callback on whichever thread completes the future.
        future.addListener({
            val controller = future.get()
            controller.addListener(listener)
            showQueue(controller)
        }, MoreExecutors.directExecutor())
    }

    private fun showQueue(player: Player) {
        // Items whose metadata has no extras, or whose extras give no song, are left out; the row
        // at currentMediaItemIndex is marked selected, and each row's favourite state is read
        // afresh.
        binding.playListRv.models = (0 until player.mediaItemCount).mapNotNull { i ->
            player.getMediaItemAt(i).mediaMetadata.extras?.toMusicModel()?.apply {
                isFavorite = FavoriteHelper.isFavorite(id)
                isSelected = i == player.currentMediaItemIndex
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the controller, or cancels its creation if it is still pending.
        MediaController.releaseFuture(future)
    }
}
