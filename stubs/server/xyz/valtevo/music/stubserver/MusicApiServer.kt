/*
 * Stand-in for the music API server (not served here): a small HTTP server on the JDK's
 * com.sun.net.httpserver that answers the API paths the app calls. It binds 127.0.0.1 on the
 * given port (0 = a free one), as the tests and the start runner use it, and computes every answer
 * from the catalogue that ships beside it (stubs/server/catalogue.json, class path resource
 * "/catalogue.json"): filtering, paging, searching, play info, lyrics and each song's audio, a
 * generated WAV tone served with Content-Length, HEAD and `Range: bytes=N-`, and each picture the
 * catalogue names, a generated PNG of one colour computed from its path, under the server's own address.
 *
 * Run on its own: MusicApiServer.main([port]) prints the base URL.
 */
package xyz.valtevo.music.stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.sin

class MusicApiServer private constructor(private val server: HttpServer, private val executor: ExecutorService) {
    /** Every request's method and URI, in order, for tests that check what the app asked for. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): MusicApiServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            val catalogue = Catalogue.load("http://127.0.0.1:${server.address.port}")
            val executor = Executors.newCachedThreadPool { r -> Thread(r, "music-api-server").apply { isDaemon = true } }
            server.executor = executor
            return MusicApiServer(server, executor).also {
                server.createContext("/", Handler(catalogue, it.requests))
                server.start()
            }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8080)
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            println(server.baseUrl)
            Thread.currentThread().join()
        }
    }
}

/** A missing or malformed parameter: answered with HTTP 400. */
private class BadRequest(message: String) : Exception(message)

/** An id the catalogue lacks: answered with HTTP 200 and code "404". */
private class NotFound(message: String) : Exception(message)

private class Song(val json: JsonObject, val artist: String, val album: String, private val baseUrl: String) {
    val id = json.long("id")
    val name = json.str("name")
    val artistId = json.long("artistId")
    val duration = json.int("duration")
    val hasLossless = json["hasLossless"]!!.jsonPrimitive.boolean
    val lyric = json["lyric"]?.jsonArray ?: JsonArray(emptyList())
    val pic = "pic/song$id.jpg"
    val pic120 = "pic/song${id}_120.jpg"

    fun toJson() = buildJsonObject {
        put("id", id)
        put("name", name)
        put("artist", artist)
        put("artistId", artistId)
        put("album", album)
        put("albumId", json.long("albumId"))
        put("pic", "$baseUrl/$pic")
        put("pic120", "$baseUrl/$pic120")
        put("duration", duration)
        put("hasLossless", hasLossless)
    }
}

private class Catalogue(root: JsonObject, private val baseUrl: String) {
    val artists = root.list("artists")
    val albums = root.list("albums")
    val songs: List<Song>
    val tagCategories = root.list("tagCategories")
    val indexTags = root["indexTags"]!!.jsonArray.map { it.jsonPrimitive.content }
    val playlists = root.list("playlists")
    val ranks = root.list("ranks")
    val rankMenu = root.list("rankMenu")

    init {
        val artistNames = artists.associate { it.long("id") to it.str("name") }
        val albumNames = albums.associate { it.long("id") to it.str("name") }
        songs = root.list("songs").map {
            Song(it, artistNames[it.long("artistId")] ?: "", albumNames[it.long("albumId")] ?: "", baseUrl)
        }
    }

    /** The picture paths the catalogue names ("pic/…"), each served under [baseUrl]. */
    val pictures: Set<String> = songs.flatMap { listOf(it.pic, it.pic120) }.toSet() +
        (artists + albums + ranks).map { it.str("pic") } + playlists.map { it.str("img700") }

    private fun pic(path: String) = "$baseUrl/$path"

    fun song(id: Long) = songs.firstOrNull { it.id == id } ?: throw NotFound("歌曲不存在")
    fun playlist(id: Long) = playlists.firstOrNull { it.long("id") == id } ?: throw NotFound("歌单不存在")
    fun rank(id: Long) = ranks.firstOrNull { it.long("id") == id } ?: throw NotFound("排行榜不存在")
    fun artist(id: Long) = artists.firstOrNull { it.long("id") == id } ?: throw NotFound("歌手不存在")
    val recommended get() = playlists.filter { it["recommend"]?.jsonPrimitive?.boolean == true }

    /** The songs a playlist or rank lists, in its order. */
    fun songsOf(owner: JsonObject) = owner["songs"]!!.jsonArray.map { song(it.jsonPrimitive.long) }
    fun songsOfArtist(id: Long) = songs.filter { it.artistId == id }

    fun tag(id: String): JsonObject? =
        tagCategories.firstOrNull { it.str("id") == id }
            ?: tagCategories.flatMap { it.list("data") }.firstOrNull { it.str("id") == id }

    /** The tag ids a query id stands for: itself, and a category's sub-tags. */
    fun tagIds(id: String): Set<String> {
        val tag = tag(id) ?: throw NotFound("标签不存在")
        return setOf(id) + (tag["data"]?.jsonArray?.map { it.jsonObject.str("id") } ?: emptyList())
    }

    fun playlistJson(p: JsonObject) = buildJsonObject {
        put("id", p.long("id"))
        put("name", p.str("name"))
        put("info", p.str("info"))
        put("img700", pic(p.str("img700")))
        put("total", p["songs"]!!.jsonArray.size)
    }

    fun artistJson(a: JsonObject) = buildJsonObject {
        put("id", a.long("id"))
        put("name", a.str("name"))
        put("pic", pic(a.str("pic")))
        put("musicNum", songsOfArtist(a.long("id")).size)
    }

    fun albumJson(a: JsonObject) = buildJsonObject {
        put("id", a.long("id"))
        put("name", a.str("name"))
        put("artist", artists.firstOrNull { it.long("id") == a.long("artistId") }?.str("name") ?: "")
        put("pic", pic(a.str("pic")))
    }

    fun tagJson(t: JsonObject): JsonObject = buildJsonObject {
        put("id", t.str("id"))
        put("name", t.str("name"))
        put("data", JsonArray(t["data"]?.jsonArray?.map { tagJson(it.jsonObject) } ?: emptyList()))
    }

    fun rankJson(r: JsonObject): JsonObject {
        val list = songsOf(r)
        return buildJsonObject {
            put("leader", list.firstOrNull()?.let { r.str("source") + it.name + "-" + it.artist } ?: "")
            put("num", list.size)
            put("name", r.str("name"))
            put("pic", pic(r.str("pic")))
            put("id", r.long("id"))
            put("pub", r.str("pub"))
            put("musicList", JsonArray(list.take(3).map { it.toJson() }))
        }
    }

    fun rankMenuItemJson(r: JsonObject) = buildJsonObject {
        put("sourceId", r.long("id"))
        put("intro", r.str("intro"))
        put("name", r.str("name"))
        put("id", r.long("id").toString())
        put("source", r.str("source"))
        put("pic", pic(r.str("pic")))
        put("pub", r.str("pub"))
    }

    companion object {
        fun load(baseUrl: String): Catalogue {
            val text = MusicApiServer::class.java.getResourceAsStream("/catalogue.json")
                ?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: error("catalogue.json is not on the class path")
            return Catalogue(Json.parseToJsonElement(text).jsonObject, baseUrl)
        }
    }
}

private fun JsonObject.str(key: String) = this[key]?.jsonPrimitive?.content ?: ""
private fun JsonObject.long(key: String) = this[key]?.jsonPrimitive?.long ?: 0L
private fun JsonObject.int(key: String) = this[key]?.jsonPrimitive?.int ?: 0
private fun JsonObject.list(key: String) = this[key]?.jsonArray?.map { it.jsonObject } ?: emptyList()

private class Query(raw: String?) {
    private val params: Map<String, String> = (raw ?: "").split('&').filter { it.isNotEmpty() }.associate {
        val name = it.substringBefore('=')
        val value = if ('=' in it) it.substringAfter('=') else ""
        URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

    fun opt(name: String): String? = params[name]?.takeIf { it.isNotBlank() }
    fun required(name: String): String = opt(name) ?: throw BadRequest("缺少参数 $name")
    fun long(name: String): Long = required(name).toLongOrNull() ?: throw BadRequest("参数 $name 不是数字")
    fun positive(name: String, default: Int): Int {
        val value = opt(name) ?: return default
        return value.toIntOrNull()?.takeIf { it > 0 } ?: throw BadRequest("参数 $name 无效")
    }

    fun page(items: List<JsonElement>): JsonObject {
        val pageNo = positive("pageNo", 1)
        val pageSize = positive("pageSize", 20)
        val from = ((pageNo - 1).toLong() * pageSize).coerceAtMost(items.size.toLong()).toInt()
        return buildJsonObject {
            put("total", items.size)
            put("data", JsonArray(items.subList(from, minOf(items.size, from + pageSize))))
            put("pn", pageNo)
        }
    }
}

private class Handler(private val c: Catalogue, private val requests: MutableList<String>) : com.sun.net.httpserver.HttpHandler {
    private val audioCache = ConcurrentHashMap<String, ByteArray>()
    private val pictureCache = ConcurrentHashMap<String, ByteArray>()

    override fun handle(exchange: HttpExchange) {
        exchange.use {
            requests += "${exchange.requestMethod} ${exchange.requestURI}"
            try {
                val path = exchange.requestURI.path
                val method = exchange.requestMethod
                if (path.startsWith("/audio/")) {
                    if (method == "GET" || method == "HEAD") audio(exchange, path.removePrefix("/audio/"))
                    else send(exchange, 405, envelope("405", "不支持的请求方法", null))
                    return
                }
                if (method != "GET") {
                    send(exchange, 405, envelope("405", "不支持的请求方法", null))
                    return
                }
                if (path.startsWith("/pic/")) {
                    picture(exchange, path.removePrefix("/"))
                    return
                }
                val data = api(path, Query(exchange.requestURI.rawQuery), exchange.localAddress.port)
                if (data == null) send(exchange, 404, envelope("404", "接口不存在", null))
                else send(exchange, 200, envelope("200", "ok", data))
            } catch (e: BadRequest) {
                send(exchange, 400, envelope("400", e.message ?: "参数错误", null))
            } catch (e: NotFound) {
                send(exchange, 200, envelope("404", e.message ?: "不存在", null))
            } catch (e: Exception) {
                send(exchange, 500, envelope("500", e.toString(), null))
            }
        }
    }

    private fun api(path: String, q: Query, port: Int): JsonElement? = when (path) {
        "/playlist/getIndexPlayListTags" -> JsonArray(
            listOf(buildJsonObject { put("id", "rcm"); put("name", "推荐"); put("data", JsonArray(emptyList())) }) +
                c.indexTags.map { c.tagJson(c.tag(it) ?: throw NotFound("标签不存在")) }
        )
        "/playlist/getAllTags" -> JsonArray(c.tagCategories.map { c.tagJson(it) })
        "/playlist/recommend" -> q.page(playlists(q, c.recommended))
        "/playlist/getPlayListByTag" -> {
            val id = q.required("id")
            val selected = if (id == "rcm") c.recommended
            else c.tagIds(id).let { ids -> c.playlists.filter { p -> p["tags"]!!.jsonArray.any { it.jsonPrimitive.content in ids } } }
            q.page(playlists(q, selected))
        }
        "/playlist/musicList" -> q.page(c.songsOf(c.playlist(q.long("pid"))).map { it.toJson() })
        "/rank/index" -> JsonArray(c.ranks.map { c.rankJson(it) })
        "/rank/menu" -> JsonArray(c.rankMenu.map { group ->
            buildJsonObject {
                put("name", group.str("name"))
                put("list", JsonArray(group["ranks"]!!.jsonArray.map { c.rankMenuItemJson(c.rank(it.jsonPrimitive.long)) }))
            }
        })
        "/rank/musicList" -> q.page(c.songsOf(c.rank(q.long("id"))).map { it.toJson() })
        "/artist/list" -> q.page(c.artists.map { c.artistJson(it) })
        "/artist/musicList" -> {
            val id = q.long("id")
            c.artist(id)
            q.page(c.songsOfArtist(id).map { it.toJson() })
        }
        "/search/music" -> {
            val key = q.required("key")
            q.page(c.songs.filter { it.name.matches(key) || it.artist.matches(key) }.map { it.toJson() })
        }
        "/search/playlist" -> {
            val key = q.required("key")
            q.page(c.playlists.filter { it.str("name").matches(key) }.map { c.playlistJson(it) })
        }
        "/search/artist" -> {
            val key = q.required("key")
            q.page(c.artists.filter { it.str("name").matches(key) }.map { c.artistJson(it) })
        }
        "/search/album" -> {
            val key = q.required("key")
            q.page(c.albums.filter { it.str("name").matches(key) }.map { c.albumJson(it) })
        }
        "/search/suggest" -> {
            val key = q.required("key")
            val names = (c.songs.map { it.name } + c.artists.map { it.str("name") }).filter { it.matches(key) }
            JsonArray(names.distinct().take(10).map { JsonPrimitive(it) })
        }
        "/music/url" -> playInfo(q, "http://127.0.0.1:$port")
        "/music/lyric" -> c.song(q.long("id")).lyric
        else -> null
    }

    private fun String.matches(key: String) = contains(key, ignoreCase = true)

    /** order "new": newest (largest id) first; anything else keeps the catalogue order. */
    private fun playlists(q: Query, list: List<JsonObject>): List<JsonElement> =
        (if (q.opt("order") == "new") list.sortedByDescending { it.long("id") } else list).map { c.playlistJson(it) }

    private fun playInfo(q: Query, baseUrl: String): JsonObject {
        val id = q.long("id")
        val level = q.required("bridge")
        val match = Regex("(\\d+)k(mp3|flac)").matchEntire(level)
            ?.takeIf { level in LEVELS } ?: throw BadRequest("未知音质 $level")
        val song = c.song(id)
        var bitrate = match.groupValues[1].toInt()
        var format = match.groupValues[2]
        if (format == "flac" && !song.hasLossless) {
            bitrate = 320
            format = "mp3"
        }
        return buildJsonObject {
            put("url", "$baseUrl/audio/$id-$bitrate.wav")
            put("format", format)
            put("bitrate", bitrate)
            put("duration", song.duration)
            put("musicId", id)
        }
    }

    /** /audio/{id}-{bitrate}.wav with the bitrates /music/url hands out for that song. */
    private fun audio(exchange: HttpExchange, name: String) {
        val m = Regex("(\\d+)-(\\d+)\\.wav").matchEntire(name)
        val song = m?.let { c.songs.firstOrNull { s -> s.id == it.groupValues[1].toLong() } }
        val bitrate = m?.groupValues?.get(2)?.toIntOrNull()
        if (song == null || bitrate == null || bitrate !in setOf(128, 320) && !(bitrate == 2000 && song.hasLossless)) {
            send(exchange, 404, envelope("404", "文件不存在", null))
            return
        }
        val bytes = audioCache.getOrPut("${song.id}-$bitrate") { wav(song, bitrate) }
        val headers = exchange.responseHeaders
        headers.set("Content-Type", "audio/wav")
        headers.set("Accept-Ranges", "bytes")
        val range = exchange.requestHeaders.getFirst("Range")
        var from = 0
        var to = bytes.size - 1
        var status = 200
        if (range != null) {
            val r = Regex("bytes=(\\d+)-(\\d*)").matchEntire(range.trim())
            val start = r?.groupValues?.get(1)?.toLongOrNull()
            if (start == null || start >= bytes.size) {
                headers.set("Content-Range", "bytes */${bytes.size}")
                exchange.sendResponseHeaders(416, -1)
                return
            }
            from = start.toInt()
            r.groupValues[2].toLongOrNull()?.let { to = minOf(it, to.toLong()).toInt() }
            if (to < from) {
                headers.set("Content-Range", "bytes */${bytes.size}")
                exchange.sendResponseHeaders(416, -1)
                return
            }
            status = 206
            headers.set("Content-Range", "bytes $from-$to/${bytes.size}")
        }
        val length = to - from + 1
        if (exchange.requestMethod == "HEAD") {
            headers.set("Content-Length", length.toString())
            exchange.sendResponseHeaders(status, -1)
        } else {
            exchange.sendResponseHeaders(status, length.toLong())
            exchange.responseBody.write(bytes, from, length)
        }
    }

    /** A picture the catalogue names: a PNG of one colour, its hue computed from the path. */
    private fun picture(exchange: HttpExchange, path: String) {
        if (path !in c.pictures) {
            send(exchange, 404, envelope("404", "文件不存在", null))
            return
        }
        val bytes = pictureCache.getOrPut(path) {
            val image = BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB)
            val graphics = image.createGraphics()
            graphics.color = Color(Color.HSBtoRGB((path.hashCode() and 0x7fffffff) % 360 / 360f, 0.6f, 0.8f))
            graphics.fillRect(0, 0, image.width, image.height)
            graphics.dispose()
            ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }
        exchange.responseHeaders.set("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun envelope(code: String, msg: String, data: JsonElement?) = buildJsonObject {
        put("code", code)
        put("msg", msg)
        if (data != null) put("data", data)
    }

    private fun send(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        if (exchange.requestMethod == "HEAD") {
            exchange.responseHeaders.set("Content-Length", bytes.size.toString())
            exchange.sendResponseHeaders(status, -1)
        } else {
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    companion object {
        val LEVELS = setOf("128kmp3", "320kmp3", "2000kflac")

        /**
         * A mono 16-bit PCM WAV tone: pitch 220 + 20 * (id % 20) Hz, as long as the song's duration,
         * sample rate bitrate * 1000 / 16, so bytes per second = bitrate * 1000 / 8.
         */
        fun wav(song: Song, bitrate: Int): ByteArray {
            val sampleRate = bitrate * 1000 / 16
            val samples = sampleRate * song.duration
            val frequency = 220.0 + 20 * (song.id % 20)
            val buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
            buffer.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
            buffer.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
                .putInt(sampleRate).putInt(sampleRate * 2).putShort(2).putShort(16)
            buffer.put("data".toByteArray()).putInt(samples * 2)
            for (i in 0 until samples) {
                buffer.putShort((sin(2 * PI * frequency * i / sampleRate) * 0.3 * Short.MAX_VALUE).toInt().toShort())
            }
            return buffer.array()
        }
    }
}
