/*
 * Drives the four pages of HomeFragment's view pager against the MusicApiServer that TestHost
 * starts, checking what each list shows and where a tap leads. Every test starts MainActivity
 * through TestHost.startMain, picks a page with homePage and then only reads state inside
 * idleUntil, because the lists fill asynchronously and the main looper is run by hand. Lists are
 * read through BRV's models extension, and rows are tapped with tapRow, which first waits for the
 * row's view holder. A page's mediaController is only used after runCatching on it succeeds, since
 * it throws until the session connection is made.
 */
package xyz.valtevo.music

import android.view.View
import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.valtevo.music.TestHost.idleUntil
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.model.MusicRankModel
import xyz.valtevo.music.model.PlayListModel
import xyz.valtevo.music.ui.activity.MainActivity
import xyz.valtevo.music.ui.fragment.artist.ArtistFragment
import xyz.valtevo.music.ui.fragment.artist.ArtistInfoFragment
import xyz.valtevo.music.ui.fragment.artist.ArtistMusicFragment
import xyz.valtevo.music.ui.fragment.home.HomeFragment
import xyz.valtevo.music.ui.fragment.playlist.PlayListFragment
import xyz.valtevo.music.ui.fragment.playlist.PlayListInfoFragment
import xyz.valtevo.music.ui.fragment.playlist.PlayListTypeFragment
import xyz.valtevo.music.ui.fragment.rank.RankFragment
import xyz.valtevo.music.ui.fragment.rank.RankInfoFragment
import xyz.valtevo.music.ui.fragment.recommend.RecommendFragment

/** The pages of home, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTest {

    /**
     * Sets the pager to position, then waits until the child fragment manager holds an F whose
     * view exists, because the pager creates pages lazily and reading earlier could find none or
     * one without a binding; if position does not hold an F, idleUntil fails after 20 s.
     */
    private inline fun <reified F : Fragment> MainActivity.homePage(position: Int): F {
        val home = currentFragment() as HomeFragment
        home.binding.vp.currentItem = position
        idleUntil { home.childFragmentManager.fragments.any { it is F && it.view != null } }
        return home.childFragmentManager.fragments.first { it is F } as F
    }

    @Test
    fun recommendShowsTagsPlaylistsAndRanksThenATagsPlaylists() {
        val page = TestHost.startMain().get().homePage<RecommendFragment>(0)
        // Waits on both lists together, 6 playlists and 4 ranks, so the assertions below do not
        // race either request.
        idleUntil { page.binding.recommendRv.models?.size == 6 && page.binding.rankRv.models?.size == 4 }
        val tabs = page.binding.tabPlaylistCate
        assertEquals(listOf("推荐", "流行", "民谣", "欧美", "安静"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(0, tabs.selectedTabPosition)
        val ranks = page.binding.rankRv.models!!.map { it as MusicRankModel }
        assertEquals("飙升榜", ranks[0].name)
        // Every rank's leader text must lack "酷我" and no rank may carry more than 3 songs.
        assertTrue(ranks.all { "酷我" !in it.leader && it.musicList.size <= 3 })

        // Selecting tab 2 reloads recommendRv with that tag's playlists only, and the view model's
        // current tag becomes "t22".
        tabs.getTabAt(2)!!.select()
        idleUntil { page.binding.recommendRv.models?.map { (it as PlayListModel).name } == listOf("民谣与远方") }
        assertEquals("t22", page.viewModel.currentTagStateFlow.value)
    }

    /**
     * Waits until the row at position is laid out, then clicks the whole row or, when id is given,
     * the view with that id inside it; the !! fails the test if the row has no such view.
     */
    private fun RecyclerView.tapRow(position: Int, id: Int? = null) {
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == null) row else row.findViewById<View>(id)!!).performClick()
    }

    @Test
    fun playlistPagePagesAndOrdersThenATagsPlaylistPlays() {
        val activity = TestHost.startMain().get()
        val page = activity.homePage<PlayListFragment>(1)
        // A lambda, so each idleUntil check rereads the adapter's current models; it yields null
        // until models are set.
        val ids = { page.binding.rvPlaylist.models?.map { (it as PlayListModel).id } }
        idleUntil { ids() == listOf(2001L, 2002, 2003, 2004, 2005, 2007) }
        // loadMore asks for the next page, which appends one playlist to the six already shown,
        // giving 7.
        page.binding.refresh.loadMore()
        idleUntil { ids()?.size == 7 }
        // The second order tab reloads from the first page with the largest ids first, so six ids
        // from 2008 down are shown instead of seven.
        page.binding.tabOrder.getTabAt(1)!!.select()
        idleUntil { ids() == listOf(2008L, 2007, 2005, 2004, 2003, 2002) }

        page.binding.rvTag.tapRow(0)
        idleUntil { activity.currentFragment() is PlayListTypeFragment }
        val type = activity.currentFragment() as PlayListTypeFragment
        idleUntil { type.binding.rvPlaylist.models?.size == 4 }
        type.binding.rvPlaylist.tapRow(0)
        idleUntil { activity.currentFragment() is PlayListInfoFragment }
        val info = activity.currentFragment() as PlayListInfoFragment
        // Waits for both the 5 songs and the controller connection, since the taps below use the
        // controller.
        idleUntil { info.binding.playlistRv.models?.size == 5 && runCatching { info.mediaController }.isSuccess }
        val header = ArrayList<View>()
        // findViewsWithText collects every view under the page whose text contains "共5首"; exactly
        // one match means the count is shown once.
        info.requireView().findViewsWithText(header, "共5首", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, header.size)

        // These are the same MusicModel objects the adapter holds, so the isSelected changes the
        // page makes are visible through songs later.
        val songs = info.binding.playlistRv.models!!.map { it as MusicModel }
        // REPEAT_MODE_ONE keeps the player on its current item when a song ends, so the index
        // checks below are not moved by songs finishing.
        info.setRepeatMode(Player.REPEAT_MODE_ONE)
        info.binding.playlistRv.tapRow(1)
        idleUntil { info.mediaController.currentMediaItem?.mediaId == songs[1].id.toString() }
        // btn_add on row 2 appends that song after the one playing, so the queue is [songs[1],
        // songs[2]] and the added song sits at index 1.
        info.binding.playlistRv.tapRow(2, R.id.btn_add)
        idleUntil { info.mediaController.mediaItemCount == 2 }
        assertEquals(songs[2].id.toString(), info.mediaController.getMediaItemAt(1).mediaId)
        // btnPlay queues all 5 songs and starts at index 0, which moves the mark back to songs[0]
        // from songs[1].
        info.binding.btnPlay.performClick()
        idleUntil { info.mediaController.mediaItemCount == 5 && info.mediaController.currentMediaItemIndex == 0 }
        // the playing song is marked, also when it comes after the one marked before
        idleUntil { songs[0].isSelected && !songs[1].isSelected }
        info.nextMusic()
        idleUntil { songs[1].isSelected && !songs[0].isSelected }
    }

    @Test
    fun rankPageShowsItsGroupsWhenOpenedAfterHomeSettles() {
        // Whether the groups' layout was lost hung on when their answer came during the pager's move:
        // it showed in about half of the starts, so the start is repeated to fail reliably.
        repeat(8) {
            // Each round starts a new MainActivity; TestHost.setUp destroys the previous round's
            // services first.
            val activity = TestHost.startMain().get()
            var steps = 0
            // The counter makes idleUntil run exactly 80 looper steps, about 400 ms of looper
            // time, before the rank page is picked.
            idleUntil { ++steps > 80 } // home settles: 80 steps of 5 ms
            val ranks = activity.homePage<RankFragment>(2)
            idleUntil { ranks.binding.rvRank.models?.size == 2 }
            // A 5 s limit instead of the default 20 s, so a round whose group rows never lay out
            // fails sooner.
            idleUntil(5_000) { ranks.binding.rvRank.findViewHolderForAdapterPosition(0) != null }
        }
    }

    @Test
    fun rankAndArtistPagesOpenTheirSongs() {
        val activity = TestHost.startMain().get()
        val ranks = activity.homePage<RankFragment>(2)
        idleUntil { ranks.binding.rvRank.models?.size == 2 }
        idleUntil { ranks.binding.rvRank.findViewHolderForAdapterPosition(0) != null }
        // The first group row holds its own RecyclerView, rv_menu, whose rows open a rank.
        val menu = ranks.binding.rvRank.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_menu)!!
        menu.tapRow(0)
        idleUntil { activity.currentFragment() is RankInfoFragment }
        val rank = activity.currentFragment() as RankInfoFragment
        idleUntil { rank.binding.rvRankMusic.models?.size == 5 }
        assertEquals("Neon Rain", (rank.binding.rvRankMusic.models!![0] as MusicModel).name)
        // The toolbar title is the rank's name, "飙升榜", the first rank shown on the recommend page.
        assertEquals("飙升榜", rank.requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!.title)
        idleUntil { runCatching { rank.mediaController }.isSuccess }
        val controller = rank.mediaController

        // Popping the back stack closes RankInfoFragment; the controller taken before this is then
        // checked for disconnection.
        activity.navController.popBackStack()
        idleUntil { activity.currentFragment() is HomeFragment }
        // the closed page lets go of its session connection
        idleUntil { !controller.isConnected }
        val artists = activity.homePage<ArtistFragment>(3)
        idleUntil { artists.binding.rvArtist.models?.size == 3 }
        // Taps the second artist, whose page the assertions below expect to hold 4 songs.
        artists.binding.rvArtist.tapRow(1)
        idleUntil { activity.currentFragment() is ArtistInfoFragment }
        val info = activity.currentFragment() as ArtistInfoFragment
        // The first tab's label carries the song count, 4, the same as the four ids listed below.
        assertEquals("单曲(4)", info.binding.tab.tabLayout.getTabAt(0)!!.text)
        idleUntil { info.childFragmentManager.fragments.any { it is ArtistMusicFragment && it.view != null } }
        val songs = info.childFragmentManager.fragments.first { it is ArtistMusicFragment } as ArtistMusicFragment
        idleUntil { songs.binding.rvArtistMusic.models?.map { (it as MusicModel).id } == listOf(105L, 106, 107, 108) }
        // Collapsing the app bar without animation makes the toolbar title switch to the artist's
        // name.
        info.binding.appbar.setExpanded(false, false)
        idleUntil { info.binding.toolbar.title == "Luna Park" }
    }
}
