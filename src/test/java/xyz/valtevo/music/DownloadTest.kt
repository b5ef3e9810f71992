/*
 * Drives downloads end to end under Robolectric against TestHost's server. A fresh download is
 * checked byte for byte, then listed, played and deleted. Stored unfinished downloads are resumed,
 * covering a partial file, a server that answers a Range with the whole file, and a missing URL.
 * downloadPage and row wait for the pager page and for a model's list row, so assertions only run
 * on views that exist.
 */
package xyz.valtevo.music

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.media3.common.Player
import com.drake.brv.utils.models
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import xyz.valtevo.music.TestHost.idleUntil
import xyz.valtevo.music.databinding.ItemListDownloadBinding
import xyz.valtevo.music.enums.MusicBridge
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.model.download.DownloadModel
import xyz.valtevo.music.ui.activity.MainActivity
import xyz.valtevo.music.ui.fragment.download.DownloadFragment
import xyz.valtevo.music.ui.fragment.download.DownloadListFragment
import xyz.valtevo.music.ui.fragment.download.DownloadedFragment
import xyz.valtevo.music.utils.DownloadHelper

@RunWith(RobolectricTestRunner::class)
class DownloadTest {

    /** The whole file as the server sends it, checked against its Content-Length. */
    private fun serverBytes(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
        it.body!!.bytes().also { bytes -> assertEquals(it.header("Content-Length")!!.toInt(), bytes.size) }
    }

    /** Opens the download page on the pager page [index] ("下载中" 0, "已完成" 1). */
    private fun downloadPage(activity: MainActivity, index: Int): DownloadListFragment {
        // Navigates only when the pager is not already showing, so a second call reuses the open
        // page.
        if (activity.currentFragment() !is DownloadFragment) activity.navController.navigate(R.id.action_download)
        idleUntil { activity.currentFragment() is DownloadFragment }
        val pager = activity.currentFragment() as DownloadFragment
        pager.binding.vp.currentItem = index
        // Returns the page only once its view exists, because callers read its binding at once.
        idleUntil { pager.childFragmentManager.findFragmentByTag("f$index")?.view != null }
        return pager.childFragmentManager.findFragmentByTag("f$index") as DownloadListFragment
    }

    /** The row of [model] in the page's list, once laid out. */
    private fun row(page: DownloadListFragment, model: DownloadModel): ItemListDownloadBinding {
        var row: ItemListDownloadBinding? = null
        // Rows appear only after layout, so the lookup repeats until a laid-out child is bound to
        // this exact model instance.
        idleUntil {
            val rv = page.binding.rvDownload
            row = (0 until rv.childCount).map { DataBindingUtil.getBinding<ItemListDownloadBinding>(rv.getChildAt(it))!! }
                .firstOrNull { it.m === model }
            row != null
        }
        return row!!
    }

    @Test
    fun downloadsASongAndPlaysTheFile() {
        val activity = TestHost.startMain().get()
        // The activity's download service is read only once it has been set.
        idleUntil { activity._downloadService != null }
        val service = activity._downloadService!!
        service.addDownload(MusicModel(id = 102, name = "海边的风", artist = "林夏"), MusicBridge.MP3_128K)
        idleUntil(60_000) { service.downloads.value.firstOrNull()?.status == 3 }
        val model = service.downloads.value.single()
        val file = File(model.localPath)
        // The stored file must sit at the path DownloadHelper derives, have the recorded fileSize
        // as its length, and hold exactly what the server sends.
        assertEquals(DownloadHelper.getFilePath(activity, model), file)
        assertEquals(model.fileSize, file.length())
        assertArrayEquals(serverBytes(model.downloadUrl), file.readBytes())
        idleUntil { ShadowToast.showedToast("下载完成：海边的风") }

        val page = downloadPage(activity, 1)
        val row = row(page, model)
        // A finished row offers play and delete and hides pause and cancel.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            listOf(row.btnPlay, row.btnDelete, row.btnPauseResume, row.btnCancel).map { it.visibility })
        assertEquals("已完成", row.tvStatus.text.toString())
        idleUntil { runCatching { page.mediaController }.isSuccess }
        // Repeating the single song keeps it the current, playing item while isPlaying is polled.
        page.setRepeatMode(Player.REPEAT_MODE_ONE)
        row.btnPlay.performClick()
        idleUntil(60_000) { page.mediaController.isPlaying }
        // Playback must come from the local file, not from the download URL.
        assertEquals("file://${file.path}", page.mediaController.currentMediaItem!!.localConfiguration!!.uri.toString())

        activity.navController.navigate(R.id.action_downloaded)
        idleUntil { (activity.currentFragment() as? DownloadedFragment)?.view != null }
        val local = activity.currentFragment() as DownloadedFragment
        // The downloaded page shows the music folder and lists the file as a song with its
        // localPath.
        assertEquals(file.parent, local.binding.tvPath.text.toString())
        idleUntil { local.binding.rvDownloaded.childCount == 1 }
        assertEquals(file.path, (local.binding.rvDownloaded.models!!.single() as MusicModel).localPath)

        activity.navController.navigateUp()
        val again = downloadPage(activity, 1)
        // Deleting the finished row removes it from the service and deletes the file from disk.
        row(again, model).btnDelete.performClick()
        idleUntil { service.downloads.value.isEmpty() }
        assertTrue(!file.exists())
    }

    @Test
    fun resumesAPartialFileWithARangeAndFailsOnABadUrl() {
        val base = TestHost.server.baseUrl
        val bytes = serverBytes("$base/audio/103-128.wav")
        // These rows are stored before the app starts, and the service must pick up all three, as
        // the later wait for three downloads requires.
        DownloadModel(musicId = 999, name = "坏链接", bridge = "128kmp3", downloadUrl = "$base/audio/999-128.wav", status = 2).save()
        val partial = DownloadModel(musicId = 103, name = "半首", bridge = "128kmp3", downloadUrl = "$base/audio/103-128.wav",
            fileSize = bytes.size.toLong(), status = 2).apply { save() }
        val file = DownloadHelper.getFilePath(RuntimeEnvironment.getApplication(), partial)
        // Writes the first third of the file, so for 30000 bytes it writes 10000, and the resume
        // must continue from there.
        file.writeBytes(bytes.copyOf(bytes.size / 3))
        // a server that ignores the Range and answers 200 with the whole file
        val picture = serverBytes("$base/pic/song101.jpg")
        val whole = DownloadModel(musicId = 101, name = "整首", bridge = "128kmp3", downloadUrl = "$base/pic/song101.jpg",
            fileSize = picture.size.toLong(), status = 2).apply { save() }
        val wholeFile = DownloadHelper.getFilePath(RuntimeEnvironment.getApplication(), whole)
        // Writes the same partial third, but this server sends the full body, so the result only
        // matches if the partial file is replaced rather than appended to.
        wholeFile.writeBytes(picture.copyOf(picture.size / 3))

        val activity = TestHost.startMain().get()
        val page = downloadPage(activity, 0)
        val service = activity._downloadService!!
        idleUntil { service.downloads.value.size == 3 }
        // Picks the service's own model objects by musicId, because row() matches rows by
        // identity.
        val (bad, half, full) = listOf(999L, 103L, 101L).map { id -> service.downloads.value.first { it.musicId == id } }
        assertEquals("已暂停", row(page, half).tvStatus.text.toString())
        row(page, half).btnPauseResume.performClick()
        row(page, bad).btnPauseResume.performClick()
        row(page, full).btnPauseResume.performClick()
        // Statuses are read from the same objects the service updates.
        idleUntil(60_000) { half.status == 3 && bad.status == 4 && full.status == 3 }
        assertArrayEquals(bytes, file.readBytes())
        assertArrayEquals(picture, wholeFile.readBytes())

        val badRow = row(page, bad)
        idleUntil { badRow.btnRetry.visibility == View.VISIBLE }
        assertEquals("下载失败：HTTP 404", badRow.tvStatus.text.toString())
        idleUntil { ShadowToast.showedToast("下载失败：坏链接 - HTTP 404") }
        // Afterwards only the failed download is left on this page.
        idleUntil { page.binding.rvDownload.models == listOf(bad) }

        // A song the API lacks: its error is toasted, not a crash (the crash screen), and no row is stored.
        service.addDownload(MusicModel(id = 998, name = "无此歌"), MusicBridge.MP3_128K)
        idleUntil { ShadowToast.showedToast("歌曲不存在") }
        // The failed lookup adds nothing, and the service still holds the three earlier downloads.
        assertEquals(3, service.downloads.value.size)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
