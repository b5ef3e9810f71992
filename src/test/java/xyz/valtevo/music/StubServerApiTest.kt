/*
 * Calls MusicApiServer through the app's request path, Net with SerializationConverter, to check
 * paging, ordering, search matching and ranged audio reads. The plain Application in Config keeps
 * the app's own Application class from starting. Each test gets a fresh server in setUp and stops
 * it in tearDown; setUp also points NetConfig, which is global, at that server's baseUrl. Requests
 * are awaited with runBlocking, so each helper returns the parsed model.
 */
package xyz.valtevo.music

import android.app.Application
import com.drake.net.Get
import com.drake.net.NetConfig
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.model.Page
import xyz.valtevo.music.model.PlayInfo
import xyz.valtevo.music.model.PlayListModel
import xyz.valtevo.music.stubserver.MusicApiServer
import xyz.valtevo.music.utils.converter.SerializationConverter

/** The stand-in API server, reached through the app's request code (Net + SerializationConverter). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StubServerApiTest {
    private lateinit var server: MusicApiServer

    @Before
    fun setUp() {
        server = MusicApiServer.start()
        NetConfig.app = RuntimeEnvironment.getApplication()
        NetConfig.host = server.baseUrl
        NetConfig.converter = SerializationConverter()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Sends every query the endpoint reads, with pid always 0 and order empty unless given.
     */
    private fun playlistsByTag(id: String, pageNo: Int, pageSize: Int, order: String = "") = runBlocking {
        Get<Page<PlayListModel>>("/playlist/getPlayListByTag") {
            addQuery("id", id)
            addQuery("pageNo", pageNo)
            addQuery("pageSize", pageSize)
            addQuery("order", order)
            addQuery("pid", 0)
        }.await()
    }

    @Test
    fun playlistsByTagArePagedAndFiltered() {
        // Tag t21 has 5 playlists; with a page size of 2 that makes 3 pages, the last holding only
        // 2008.
        val first = playlistsByTag("t21", 1, 2)
        assertEquals(5L, first.total)
        assertEquals(listOf(2001L, 2004L), first.data.map { it.id })
        assertEquals(listOf(5, 3), first.data.map { it.total })
        val last = playlistsByTag("t21", 3, 2)
        assertEquals(3, last.page)
        assertEquals(listOf(2008L), last.data.map { it.id })
        // a category stands for its sub-tags; "new" puts the newest (largest id) first
        val category = playlistsByTag("c3", 1, 20, "new")
        assertEquals(listOf(2007L, 2006L, 2005L, 2004L, 2003L, 2002L, 2001L), category.data.map { it.id })
    }

    @Test
    fun searchMatchesNamesIgnoringCase() {
        val page = runBlocking {
            // "MOON" matches "Paper Moon" and "Moonlight 小夜曲", so case does not matter.
            Get<Page<MusicModel>>("/search/music") { addQuery("key", "MOON") }.await()
        }
        assertEquals(listOf("Paper Moon", "Moonlight 小夜曲"), page.data.map { it.name })
    }

    @Test
    fun rangedGetReturnsTheBytesAfterTheOffset() {
        val playInfo = runBlocking {
            Get<PlayInfo>("/music/url") {
                addQuery("id", 101)
                addQuery("bridge", "128kmp3")
            }.await()
        }
        val client = OkHttpClient()
        val whole = client.newCall(Request.Builder().url(playInfo.url).build()).execute().use { it.body!!.bytes() }
        // 4 * 128000 / 8 is 64000, plus 44 gives 64044 bytes for the whole file.
        assertEquals(44 + 4 * 128_000 / 8, whole.size)
        // Asking from offset 1000 to the end returns 206 with Content-Range "bytes
        // 1000-64043/64044" and exactly the bytes after offset 1000.
        client.newCall(Request.Builder().url(playInfo.url).header("Range", "bytes=1000-").build()).execute().use {
            assertEquals(206, it.code)
            assertEquals("bytes 1000-${whole.size - 1}/${whole.size}", it.header("Content-Range"))
            assertArrayEquals(whole.copyOfRange(1000, whole.size), it.body!!.bytes())
        }
    }
}
