/*
 * Searches from HomeFragment's menu in SearchMusicFragment, checking the empty key, suggestions,
 * the four result pages and the search history. assertPage switches the result pager and reads the
 * names of the first RecyclerView on that page, found through the fragment tag the pager gives it.
 * An empty expected list means the page's models are set but empty, since a page with no models
 * yields null and fails the check.
 */
package xyz.valtevo.music

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import xyz.valtevo.music.TestHost.idleUntil
import xyz.valtevo.music.model.AlbumModel
import xyz.valtevo.music.model.ArtistModel
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.model.PlayListModel
import xyz.valtevo.music.model.search.SearchHistory
import xyz.valtevo.music.ui.fragment.home.HomeFragment
import xyz.valtevo.music.ui.fragment.search.SearchMusicFragment

/** Search, from home's menu, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * Maps each model to its name; anything not a music, playlist or artist model is cast to
     * AlbumModel and fails there if it is not one. Null when the list has no models.
     */
    private fun names(rv: RecyclerView) = rv.models?.map {
        when (it) {
            is MusicModel -> it.name
            is PlayListModel -> it.name
            is ArtistModel -> it.name
            else -> (it as AlbumModel).name
        }
    }

    /** The names listed by the result page at [position] (songs, playlists, artists, albums). */
    private fun SearchMusicFragment.assertPage(position: Int, vararg expected: String) {
        // Without smooth scroll the page is created at once; FragmentStateAdapter tags each page
        // "f" plus its item id, here the position.
        binding.vp.setCurrentItem(position, false)
        val names = {
            (childFragmentManager.findFragmentByTag("f$position")?.view as? ViewGroup)
                ?.children?.filterIsInstance<RecyclerView>()?.firstOrNull()?.let { names(it) }
        }
        // runCatching swallows the timeout so the assertEquals after it reports the names actually
        // shown instead of "timed out".
        runCatching { idleUntil { names() == expected.toList() } }
        assertEquals(expected.toList(), names())
    }

    private fun RecyclerView.tap(position: Int) {
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun searchesFromHomeListsEachKindAndKeepsTheHistory() {
        val activity = TestHost.startMain().get()
        (activity.currentFragment() as HomeFragment).binding.toolbar.menu.performIdentifierAction(R.id.search, 0)
        idleUntil { activity.currentFragment() is SearchMusicFragment }
        val search = activity.currentFragment() as SearchMusicFragment
        val b = search.binding

        // Searching an empty key shows a toast and leaves the result pager hidden.
        b.editKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast())
        assertFalse(b.vp.isShown)

        b.editKey.setText("luna")
        // Typing shows suggestions; tapping one puts it in the edit box, searches and hides both
        // suggestions and history.
        idleUntil { b.rvSuggest.models == listOf("Luna Park") }
        b.rvSuggest.tap(0)
        assertEquals("Luna Park", b.editKey.text.toString())
        assertFalse(b.rvSuggest.isShown || b.rvHistory.isShown)
        // Luna Park matches four songs and one artist; the playlist and album pages are empty.
        search.assertPage(0, "Blue Hour", "Night Drive", "Neon Rain", "Paper Moon")
        search.assertPage(1)
        search.assertPage(2, "Luna Park")
        search.assertPage(3)

        b.editKey.setText("夏日")
        b.editKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        search.assertPage(3, "夏日来信")
        search.assertPage(2)
        search.assertPage(1, "夏日华语精选")
        search.assertPage(0)

        // The history lists a keyword once, newest first; a tapped keyword searches again.
        b.editKey.setText("")
        // Emptying the box shows the history, newest first.
        assertEquals(listOf("夏日", "Luna Park"), b.rvHistory.models!!.map { (it as SearchHistory).name })
        // Tapping "Luna Park" searches it again and moves it to the front without adding a second
        // entry.
        b.rvHistory.tap(1)
        search.assertPage(0, "Blue Hour", "Night Drive", "Neon Rain", "Paper Moon")
        b.editKey.setText("")
        assertEquals(listOf("Luna Park", "夏日"), b.rvHistory.models!!.map { (it as SearchHistory).name })
    }
}
