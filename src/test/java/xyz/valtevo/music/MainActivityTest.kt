/*
 * Checks MainActivity's first screen: HomeFragment with its four tabs, a shown player bar with no
 * song name and the main player hidden. Waiting for m's isPlaying to equal false, not just be
 * non-null, shows the controller has connected to MusicService.
 */
package xyz.valtevo.music

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.valtevo.music.ui.fragment.home.HomeFragment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsOnHomeWithItsTabsAndAnEmptyPlayerBar() {
        val activity = TestHost.startMain().get()
        val home = activity.currentFragment() as HomeFragment
        val tabs = home.binding.tab.tabLayout
        assertEquals(listOf("推荐", "歌单", "排行榜", "歌手"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(View.VISIBLE, activity.binding.playBar.visibility)
        assertEquals("", activity.binding.musicName.text.toString())
        assertEquals(View.GONE, activity.binding.mainPlayer.visibility)
        // the controller connected to MusicService
        TestHost.idleUntil { activity.binding.m!!.isPlaying.value == false }
        assertTrue(activity.binding.btnPlay.drawable != null)
    }
}
