/*
 * Runs a blocking GET on the calling thread and converts the body to a mutable list of playlist
 * tags using the request's configured converter. The caller's block runs before the global request
 * interceptor, so the interceptor sees the caller's settings.
 */
package xyz.valtevo.music.ui.fragment.recommend

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import xyz.valtevo.music.model.PlayListTagModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Builds and executes a synchronous GET request, converting the body into a list of playlist tags
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.getPlayListTagsRequest(
    url: String, tag: Any?, noinline block: (UrlRequest.() -> Unit)?
): MutableList<PlayListTagModel> {
    // Throws CancellationException before any request is built if the coroutine is already
    // cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.path = url
    request.method = Method.GET
    // The request group is the coroutine's exception handler, or null when the context has none.
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Attaches the expected result type to the OkHttp request before the call is built.
    request.okHttpRequest.setKType(typeOf<MutableList<PlayListTagModel>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<Any>(
            typeOf<MutableList<PlayListTagModel>>().javaType, response
        ) as MutableList<PlayListTagModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped, with the response, in a ConvertException.
        // Cancellation and net exceptions are rethrown unchanged.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    } finally {
        // A failed conversion leaves the body unread, so the response is closed here.
        response.close()
    }
}
