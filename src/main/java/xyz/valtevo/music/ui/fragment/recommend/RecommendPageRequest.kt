/*
 * Sends one blocking GET request to the given path and converts the response into a Page of
 * playlists. The stored tag is set and the optional block then adjusts the UrlRequest before the
 * global request interceptor runs, so the interceptor sees the final settings. fetch runs as an
 * extension on a CoroutineScope, whose context supplies the cancellation check and the exception
 * handler used as the request group.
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
import xyz.valtevo.music.model.Page
import xyz.valtevo.music.model.PlayListModel
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

internal class RecommendPageRequest(
    private val path: String, private val tag: Any?, private val block: ((UrlRequest) -> Unit)?
) {
    suspend fun CoroutineScope.fetch(): Page<PlayListModel> {
        coroutineContext.ensureActive()
        return UrlRequest().apply {
            path = this@RecommendPageRequest.path
            this.method = Method.GET
            group = coroutineContext[CoroutineExceptionHandler]
            this.tag(this@RecommendPageRequest.tag)
            this@RecommendPageRequest.block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
            okHttpRequest.setKType(typeOf<Page<PlayListModel>>())
        }.let {
            // execute blocks the calling thread, so the caller runs fetch on an IO dispatcher, as
            // TabSelectedLoader does.
            val response = it.okHttpClient.newCall(it.buildRequest()).execute()
            try {
                // If the converter returns null, the non-null assertion throws inside the try, and
                // the Throwable branch wraps that in a ConvertException.
                response.request.converter()
                    .onConvert<Page<PlayListModel>>(typeOf<Page<PlayListModel>>().javaType, response)!!
            } catch (e: CancellationException) {
                // Cancellation and NetException pass through unchanged, so only unexpected
                // converter errors are wrapped.
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            } finally {
                // A failed conversion leaves the body unread, so the response is closed here.
                response.close()
            }
        }
    }
}
