/*
 * Checks favourites, play history and the play queue through the running app. play starts
 * MainActivity, opens the full player and plays songs one at a time, waiting until each becomes
 * the newest history entry. navigate hides the full player before moving to a page. Assertions
 * read list models and rows of the real RecyclerViews, and row waits until the child at an index
 * is laid out.
 */
package xyz.valtevo.music

import android.view.View
import androidx.media3.common.Player
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.valtevo.music.TestHost.idleUntil
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.model.PlayListModel
import xyz.valtevo.music.ui.activity.MainActivity
import xyz.valtevo.music.ui.fragment.favorite.FavoriteFragment
import xyz.valtevo.music.ui.fragment.play.MusicPlayFragment
import xyz.valtevo.music.ui.fragment.play.PlayHistoryFragment
import xyz.valtevo.music.ui.fragment.play.PlayQueueDialogFragment
import xyz.valtevo.music.ui.fragment.playlist.PlayListInfoFragment
import xyz.valtevo.music.utils.FavoriteHelper

/** Favourites, play history and the play queue, through the app. */
@RunWith(RobolectricTestRunner::class)
class FavoritesHistoryQueueTest {

    /**
     * Set by play, so each test must call play before navigate.
     */
    private lateinit var activity: MainActivity

    /** Starts the app and plays [ids] one after the other from the play page. */
    private fun play(vararg ids: Long): MusicPlayFragment {
        activity = TestHost.startMain().get()
        activity.showMainPlayer(true)
        idleUntil { activity.supportFragmentManager.fragments.any { it is MusicPlayFragment } }
        val page = activity.supportFragmentManager.fragments.first { it is MusicPlayFragment } as MusicPlayFragment
        idleUntil { runCatching { page.mediaController }.isSuccess }
        // The 4 s songs play faster than real time here; repeating one keeps it the current item.
        page.setRepeatMode(Player.REPEAT_MODE_ONE)
        for (id in ids) {
            page.addPlay(MusicModel(id = id, name = "歌$id", duration = 4))
            // A song counts as played once FavoriteHelper.history() lists it first, so the next
            // song is added only then.
            idleUntil(60_000) { FavoriteHelper.history().firstOrNull()?.id == id }
        }
        return page
    }

    private fun navigate(action: Int) {
        activity.showMainPlayer(false)
        activity.navController.navigate(action)
    }

    private fun RecyclerView.row(i: Int): View {
        idleUntil { childCount > i }
        return getChildAt(i)
    }

    @Test
    fun favouriteFromThePlayPageIsListedWithPlaylistsAndRemovedThere() {
        val page = play(103)
        page.binding.btnFavorite.performClick()
        idleUntil { page.binding.btnFavorite.isSelected }
        FavoriteHelper.togglePlaylist(PlayListModel(id = 2001, name = "夏日华语精选"))
        navigate(R.id.action_favorite)
        idleUntil { activity.currentFragment() is FavoriteFragment }
        val fav = activity.currentFragment() as FavoriteFragment
        val rv = fav.binding.rvFavorite
        // The song favourited on the play page comes before the playlist added through
        // FavoriteHelper.
        assertEquals(listOf(103L, 2001L), rv.models!!.map { (it as? MusicModel)?.id ?: (it as PlayListModel).id })
        val heart = rv.row(0).findViewById<View>(R.id.btn_favorite)!!
        // Both the heart and the row itself show as selected for a favourite song.
        assertTrue(heart.isSelected && rv.row(0).isSelected)
        assertFalse(fav.binding.emptyTips.isShown)

        activity.binding.btnFavorite.performClick() // the player bar's heart
        // Unfavouriting from the player bar must drop the song from the open list and clear the
        // flag in mainViewModel.
        idleUntil { rv.models!!.size == 1 }
        assertFalse(page.mainViewModel.musicModel.value.isFavorite)
        // The remaining row is the playlist, which opens its info page.
        rv.row(0).performClick()
        idleUntil { activity.currentFragment() is PlayListInfoFragment }
        // A PlayListModel carrying only the id removes the favourite, because toggle matches by
        // type and id alone.
        FavoriteHelper.togglePlaylist(PlayListModel(id = 2001))
        activity.navController.navigateUp()
        // Coming back must reload the list, which is now empty, so the empty tips show.
        idleUntil { (activity.currentFragment() as? FavoriteFragment)?.view?.let { it.findViewById<View>(R.id.empty_tips)!!.isShown } == true }
    }

    @Test
    fun historyListsPlayedSongsNewestFirstAndTheQueueJumps() {
        play(101, 102)
        navigate(R.id.action_history)
        idleUntil { activity.currentFragment() is PlayHistoryFragment }
        val history = activity.currentFragment() as PlayHistoryFragment
        idleUntil { history.binding.rvPlay.models?.size == 2 }
        // Newest first, because 102 was played after 101.
        assertEquals(listOf(102L, 101L), history.binding.rvPlay.models!!.map { (it as MusicModel).id })
        idleUntil { runCatching { history.mediaController }.isSuccess }
        // Row 1 is song 101, which becomes the current media item.
        history.binding.rvPlay.row(1).performClick()
        idleUntil { history.mediaController.currentMediaItem?.mediaId == "101" }

        activity.navController.navigate(R.id.action_play_queue)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.childFragmentManager.fragments.any { it is PlayQueueDialogFragment && it.view != null } }
        val queue = host.childFragmentManager.fragments.first { it is PlayQueueDialogFragment } as PlayQueueDialogFragment
        val rv = queue.requireView().findViewById<RecyclerView>(R.id.play_list_rv)!!
        idleUntil { rv.models?.size == 2 }
        // The queue keeps play order and marks only the current song, 101, as selected.
        assertEquals(listOf(101L to true, 102L to false), rv.models!!.map { (it as MusicModel).let { m -> m.id to m.isSelected } })
        rv.row(1).performClick()
        // Tapping 102 in the queue both plays it and moves the selection to it.
        idleUntil { history.mediaController.currentMediaItem?.mediaId == "102" && (rv.models!![1] as MusicModel).isSelected }
        queue.requireView().findViewById<View>(R.id.btn_expand)!!.performClick()
        // The expand button closes the queue dialog and leaves the main player bar visible.
        idleUntil { host.childFragmentManager.fragments.none { it is PlayQueueDialogFragment } }
        assertTrue(activity.binding.mainPlayer.visibility == View.VISIBLE)
    }
}
