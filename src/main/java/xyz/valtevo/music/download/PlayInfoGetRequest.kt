/*
 * Runs a blocking GET through the Net library's request setup and converts the response into a
 * PlayInfo. The request takes the caller's scope, tag and init block, then passes through any
 * global interceptor. It runs on the client the request carries, and the registered converter
 * turns the response into the result.
 */
package xyz.valtevo.music.download

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import xyz.valtevo.music.model.PlayInfo

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.playInfoGetRequest(
    url: String?,
    tag: Any? = null,
    noinline init: (UrlRequest.() -> Unit)?
): PlayInfo {
    val scope = this
    // Fails at once if the calling scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request  = UrlRequest().apply {
        path = url
        method = Method.GET
        group = scope.coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        init?.invoke(this)
    }

    NetConfig.requestInterceptor?.interceptor(request)

    request.okHttpRequest.setKType(typeOf<PlayInfo>())


    val okHttpRequest = request.buildRequest()
    val okHttpClient = request.okHttpClient
    val response = okHttpClient.newCall(okHttpRequest).execute()

    return try {
        response.request.converter().onConvert<PlayInfo>(typeOf<PlayInfo>().javaType, response) as PlayInfo
    } catch (throwable: Throwable) {
        response.close()
        // Cancellation and the library's own network errors pass through unchanged; any other
        // failure is wrapped together with the response.
        if (throwable is CancellationException) throw throwable
        if (throwable is NetException) throw throwable
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
