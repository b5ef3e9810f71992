// Stand-in for com.drake.net's response cache (not served here): applies the request's CacheMode tag.
package com.drake.net.cache

import com.drake.net.NetConfig
import com.drake.net.exception.NetException
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.ByteString.Companion.encodeUtf8

/** Bodies keyed by URL, in memory and in files under NetConfig.app.cacheDir/net_cache. */
internal object CacheInterceptor : Interceptor {
    /**
     * Bodies stay here in memory and on disk with no size limit or expiry, unlike Net, whose cache
     * is the size-bounded okhttp3.Cache that the app configures.
     */
    private val memory = ConcurrentHashMap<String, ByteArray>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return when (request.tag(CacheMode::class.java)) {
            null -> chain.proceed(request)
            CacheMode.READ -> cached(request) ?: throw NetException(request, "no cache")
            CacheMode.WRITE -> requestAndStore(chain)
            CacheMode.READ_THEN_REQUEST -> cached(request) ?: requestAndStore(chain)
            CacheMode.REQUEST_THEN_READ -> {
                val response = try {
                    requestAndStore(chain)
                } catch (e: IOException) {
                    return cached(request) ?: throw e
                }
                if (response.isSuccessful) response
                else cached(request)?.also { response.close() } ?: response
            }
        }
    }

    private fun requestAndStore(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body
        if (!response.isSuccessful || body == null) return response
        val contentType = body.contentType()
        val bytes = body.bytes()
        store(response.request.url.toString(), bytes)
        return response.newBuilder().body(bytes.toResponseBody(contentType)).build()
    }

    private fun cached(request: Request): Response? {
        val key = request.url.toString()
        val bytes = memory[key]
            ?: file(key)?.takeIf { it.isFile }?.readBytes()?.also { memory[key] = it }
            ?: return null
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body(bytes.toResponseBody())
            .build()
    }

    private fun store(key: String, bytes: ByteArray) {
        memory[key] = bytes
        try {
            file(key)?.apply { parentFile?.mkdirs() }?.writeBytes(bytes)
        } catch (_: IOException) {
            // the copy in memory still answers
        }
    }

    private fun file(key: String): File? =
        if (NetConfig.hasApp) File(NetConfig.app.cacheDir, "net_cache/" + key.encodeUtf8().sha1().hex()) else null
}
