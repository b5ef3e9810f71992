/*
 * Covers three flows of MainActivity: the lyrics page following the play position, the quality
 * chosen in SettingFragment being stored and used in the play URL, and the uncaught exception
 * handler opening CrashActivity. The playback steps queue songs with a duration of 4 and
 * REPEAT_MODE_ONE, then wait up to 60 s for playing, because audio is fetched from MusicApiServer
 * and played as the real clock runs. The crash test needs no activity: it throws on a new thread
 * and reads the started intents that Robolectric recorded.
 */
package xyz.valtevo.music

import android.content.Intent
import android.os.Process
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.media3.common.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import xyz.valtevo.music.TestHost.idleUntil
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.ui.activity.CrashActivity
import xyz.valtevo.music.ui.activity.MainActivity
import xyz.valtevo.music.ui.fragment.home.HomeFragment
import xyz.valtevo.music.ui.fragment.play.LyricsFragment
import xyz.valtevo.music.ui.fragment.setting.SettingFragment
import xyz.valtevo.music.utils.DownloadHelper
import xyz.valtevo.music.utils.SpUtils

@RunWith(RobolectricTestRunner::class)
class LyricsSettingCrashTest {

    @Test
    fun lyricsPageShowsTheLineAtThePlayPosition() {
        val activity = TestHost.startMain().get()
        // Shows the main player; page 1 of vpMusic holds LyricsFragment, and setting it without
        // smooth scroll creates that page at once.
        activity.showMainPlayer(true)
        activity.binding.vpMusic.setCurrentItem(1, false)
        idleUntil { activity.supportFragmentManager.fragments.any { it is LyricsFragment && it.view != null } }
        val page = activity.supportFragmentManager.fragments.first { it is LyricsFragment } as LyricsFragment
        idleUntil { runCatching { page.mediaController }.isSuccess }
        page.setRepeatMode(Player.REPEAT_MODE_ONE)
        page.addPlay(MusicModel(id = 101, name = "晴天的信", duration = 4))
        idleUntil(60_000) { page.mediaController.isPlaying }
        // Pausing before the seek holds the position at 2500 ms, so the shown line and the view
        // model's position, checked to lie within 2000 to 2999, stay put.
        page.mediaController.pause()
        page.mediaController.seekTo(2_500)
        idleUntil { page.binding.lyricViewX.text.toString() == "风把云吹散" }
        assertTrue(page.mainViewModel.musicModel.value.currentPosition in 2_000L..2_999L)
        assertEquals(View.GONE, page.binding.emptyTips.visibility)
        // song 111 has no lyrics
        page.addPlay(MusicModel(id = 111, duration = 4))
        // The second song replaces the first in the player; with no lyrics the tips show and the
        // lyric view is emptied.
        idleUntil(60_000) { page.binding.emptyTips.visibility == View.VISIBLE }
        assertEquals("", page.binding.lyricViewX.text.toString())
    }

    @Test
    fun qualityChosenInSettingsIsStoredAndPlayed() {
        val activity = TestHost.startMain().get()
        (activity.currentFragment() as HomeFragment).binding.toolbar.menu.performIdentifierAction(R.id.setting, 0)
        idleUntil { activity.currentFragment() is SettingFragment }
        val page = activity.currentFragment() as SettingFragment
        idleUntil { runCatching { page.mediaController }.isSuccess }
        // The quality starts as "128kmp3" and the download path shows DownloadHelper's music
        // directory.
        assertEquals("128kmp3", page.binding.tvQuality.text.toString())
        assertEquals(DownloadHelper.getMusicDir(activity).path, page.binding.tvDownloadPath.text.toString())

        // The row opens an AlertDialog; clicking list item 1 with a null view picks the second
        // quality.
        page.binding.qualityRow.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        idleUntil { page.binding.tvQuality.text.toString() == "320kmp3" }
        // The choice is kept under "current_bridge" in SpUtils' default preferences, the value the
        // play request reads.
        assertEquals("320kmp3", SpUtils.getSp(SpUtils.DEFAULT_KEY).getString("current_bridge", null))

        page.setRepeatMode(Player.REPEAT_MODE_ONE)
        page.addPlay(MusicModel(id = 101, duration = 4))
        idleUntil(60_000) { page.mediaController.isPlaying }
        // The played URI carries the stored quality as its bridge query parameter.
        assertEquals("http://localhost?id=101&bridge=320kmp3", page.mediaController.currentMediaItem!!.localConfiguration!!.uri.toString())

        // The toolbar's navigation icon is its first ImageButton child; clicking it returns to
        // home.
        page.binding.toolbar.children.first { it is ImageButton }.performClick()
        idleUntil { activity.currentFragment() is HomeFragment }
    }

    @Test
    fun anUncaughtExceptionOpensTheCrashScreenWithItsTrace() {
        val app = RuntimeEnvironment.getApplication()
        // join waits for the thread to end, so the default uncaught exception handler has run
        // before the checks below.
        Thread { throw IllegalStateException("测试崩溃") }.apply { start(); join() }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CrashActivity::class.java.name, intent.component!!.className)
        // Besides starting CrashActivity, the handler kills the process, as recorded by
        // ShadowProcess.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))

        // CrashActivity is built with the recorded intent, so its content is expected to start
        // with the exception's class name and message.
        val crash = Robolectric.buildActivity(CrashActivity::class.java, intent).setup().get()
        assertTrue(crash.findViewById<TextView>(R.id.tv_crash_content)!!.text.startsWith("java.lang.IllegalStateException: 测试崩溃"))
        crash.findViewById<View>(R.id.restart_app)!!.performClick()
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking with flags compares only those two bits, so other flags on the intent do not
        // matter; both must be set.
        assertEquals(flags, restart.flags and flags)
        assertTrue(crash.isFinishing)
    }
}
