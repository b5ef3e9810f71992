/*
 * Plays songs through MusicPlayFragment, reached by tapping the player bar, and checks the
 * requests MusicApiServer records and how the queue controls behave. playPage waits until the
 * fragment exists and its mediaController connects; each test then sets REPEAT_MODE_ONE so the 4 s
 * songs do not advance the queue by themselves while it waits.
 */
package xyz.valtevo.music

import android.view.View
import androidx.media3.common.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import xyz.valtevo.music.TestHost.idleUntil
import xyz.valtevo.music.enums.MusicBridge
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.ui.fragment.play.MusicPlayFragment
import xyz.valtevo.music.utils.SpUtils

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {

    private fun playPage(): MusicPlayFragment {
        val activity = TestHost.startMain().get()
        // tapping the player bar opens the main player
        activity.binding.playBar.performClick()
        assertEquals(View.VISIBLE, activity.binding.mainPlayer.visibility)
        idleUntil { activity.supportFragmentManager.fragments.any { it is MusicPlayFragment } }
        val page = activity.supportFragmentManager.fragments.first { it is MusicPlayFragment } as MusicPlayFragment
        // mediaController throws until the session is connected, so runCatching turns that into a
        // condition to wait on.
        idleUntil { runCatching { page.mediaController }.isSuccess }
        return page
    }

    @Test
    fun playsASongThroughTheApiInTheChosenQuality() {
        val page = playPage()
        page.setRepeatMode(Player.REPEAT_MODE_ONE)
        // The quality is stored before the song is queued, because it is read when the play URL is
        // requested.
        SpUtils.put("current_bridge", MusicBridge.FLAC_2000K.level)
        page.addPlay(MusicModel(id = 102, name = "海边的风", artist = "林夏", duration = 4))
        idleUntil(60_000) { page.mediaController.isPlaying }
        assertEquals("102", page.mediaController.currentMediaItem!!.mediaId)
        // FLAC falls back to 320K for a song without lossless
        assertTrue("GET /music/url?id=102&bridge=320kmp3" in TestHost.server.requests)
        assertTrue("GET /audio/102-320.wav" in TestHost.server.requests)
        idleUntil { page.mainViewModel.musicModel.value.id == 102L }
        assertEquals("海边的风", page.binding.musicName.text.toString())
        idleUntil { page.mainActivity.binding.musicName.text.toString() == "海边的风" }
    }

    @Test
    fun nextPrevRepeatAndPlayPauseFollowTheQueue() {
        val page = playPage()
        // With nothing queued, playOrPause returns false and shows a toast instead of playing.
        assertFalse(page.playOrPause())
        assertEquals("请先选择歌曲播放", ShadowToast.getTextOfLatestToast())

        page.setRepeatMode(Player.REPEAT_MODE_ONE)
        page.addPlaylist(listOf(MusicModel(id = 101, name = "晴天的信"), MusicModel(id = 103, name = "晚安城市")))
        idleUntil(60_000) { page.mediaController.isPlaying && page.mainViewModel.musicModel.value.id == 101L }
        page.nextMusic()
        idleUntil { page.mainViewModel.musicModel.value.id == 103L }
        // At the end of the queue nextMusic does not wrap around but shows a toast; prevMusic does
        // the same at the start.
        page.nextMusic()
        assertEquals("没有下一首了", ShadowToast.getTextOfLatestToast())
        page.prevMusic()
        idleUntil { page.mainViewModel.musicModel.value.id == 101L }
        page.prevMusic()
        assertEquals("没有上一首了", ShadowToast.getTextOfLatestToast())

        // Starting from ONE, one switch gives ALL and the next gives ONE again.
        page.switchRepeatMode()
        idleUntil { page.mainViewModel.repeatMode.value == Player.REPEAT_MODE_ALL }
        page.switchRepeatMode()
        idleUntil { page.mainViewModel.repeatMode.value == Player.REPEAT_MODE_ONE }

        // playOrPause returns true when it acts; here it pauses the playing song.
        assertTrue(page.playOrPause())
        idleUntil { !page.mainViewModel.isPlaying.value }

        // with the queue emptied, play queues the remembered song again
        page.mediaController.clearMediaItems()
        idleUntil { page.mediaController.currentMediaItem == null }
        // The queue is empty but 101 is still the view model's song, so play queues it again and
        // starts it.
        assertTrue(page.playOrPause())
        idleUntil(60_000) { page.mediaController.isPlaying && page.mediaController.currentMediaItem?.mediaId == "101" }
    }
}
