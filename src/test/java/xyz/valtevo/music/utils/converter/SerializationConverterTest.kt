/*
 * Drives Net's Get through SerializationConverter against a loopback HTTP server that answers from
 * a path table, checking what each reply decodes to or which Net exception it becomes. setUp
 * starts the server and points the global NetConfig at it before any request, and each test fills
 * the table before fetching its paths.
 */
package xyz.valtevo.music.utils.converter

import android.app.Application
import com.drake.net.Get
import com.drake.net.NetConfig
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import xyz.valtevo.music.model.Page
import xyz.valtevo.music.model.PlayInfo
import xyz.valtevo.music.model.PlayListTagModel

/** SerializationConverter's envelope handling, through Net's Get against a local HTTP server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SerializationConverterTest {
    private lateinit var server: HttpServer

    /** path -> (HTTP status, body) */
    private val routes = mutableMapOf<String, Pair<Int, String>>()

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, which is read back from server.address for
        // NetConfig.host.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val (status, body) = routes[exchange.requestURI.path] ?: (404 to "")
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            // HttpServer takes -1 as no body and 0 as a chunked body of any length, so an empty
            // reply such as the 503 one sends -1.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        NetConfig.app = RuntimeEnvironment.getApplication()
        NetConfig.host = "http://127.0.0.1:${server.address.port}"
        NetConfig.converter = SerializationConverter()
    }

    @After
    fun tearDown() = server.stop(0)

    private inline fun <reified M> get(path: String): M = runBlocking { Get<M>(path).await() }

    @Test
    fun successUnwrapsDataAndOtherBodiesDecodeWhole() {
        // The envelope's code is the string "200", so its data object alone is decoded into
        // PlayInfo.
        routes["/play"] = 200 to """{"code":"200","msg":"ok","data":{"musicId":7,"format":"mp3","url":"http://m/7.mp3"}}"""
        assertEquals(PlayInfo(musicId = 7, format = "mp3", url = "http://m/7.mp3"), get<PlayInfo>("/play"))

        // A page is unwrapped the same way; the test expects the JSON field pn to come back as
        // Page.page.
        routes["/page"] = 200 to """{"code":"200","data":{"total":12,"pn":2,"data":[{"id":"1","name":"华语"},{"id":"2","name":"流行"}]}}"""
        val page = get<Page<PlayListTagModel>>("/page")
        assertEquals(12L, page.total)
        assertEquals(2, page.page)
        assertEquals(listOf("华语", "流行"), page.data.map { it.name })

        // not an envelope (a JSON array): the whole body is decoded
        routes["/tags"] = 200 to """[{"id":"1","name":"语种","data":[{"id":"11","name":"粤语"}]}]"""
        assertEquals(
            listOf(PlayListTagModel("1", "语种", listOf(PlayListTagModel("11", "粤语")))),
            get<List<PlayListTagModel>>("/tags")
        )
    }

    @Test
    fun failuresBecomeNetExceptions() {
        // HTTP 200 with a body code of "403": the body code decides, giving a ResponseException
        // whose message is msg and whose tag is that code.
        routes["/denied"] = 200 to """{"code":"403","msg":"没有权限"}"""
        val denied = assertThrows(ResponseException::class.java) { get<PlayInfo>("/denied") }
        assertEquals("没有权限", denied.message)
        assertEquals("403", denied.tag)

        // Without msg the message falls back to a fixed text, the one expected here.
        routes["/nomsg"] = 200 to """{"code":"401"}"""
        assertEquals("无错误信息", assertThrows(ResponseException::class.java) { get<PlayInfo>("/nomsg") }.message)

        // HTTP error statuses are classed by status: 404 becomes RequestParamsException and 503
        // ServerResponseException, each with the status as message; this body's msg is not used.
        routes["/missing"] = 404 to """{"code":"404","msg":"not found"}"""
        assertEquals("404", assertThrows(RequestParamsException::class.java) { get<PlayInfo>("/missing") }.message)

        routes["/broken"] = 503 to ""
        assertEquals("503", assertThrows(ServerResponseException::class.java) { get<PlayInfo>("/broken") }.message)
    }
}
