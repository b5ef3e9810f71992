// Stand-in for com.drake.net.request's okhttp3 extensions (not served here): KType and converter tags, execute.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import okhttp3.Request

/** Records the type the body converts to, as a KType tag on the request. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

fun Request.getKType(): KType? = tag(KType::class.java)

/** The request's own NetConverter tag, else NetConfig.converter. */
fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter

/** Runs NetConfig.requestInterceptor, executes (blocking) and converts the body to [kType]. */
@PublishedApi
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
internal fun <M> BaseRequest.execute(kType: KType): M {
    NetConfig.requestInterceptor?.interceptor(this)
    okHttpRequest.setKType(kType)
    val response = okHttpClient.newCall(buildRequest()).execute()
    try {
        return response.request.converter().onConvert<M>(kType.javaType, response) as M
    } catch (e: Throwable) {
        response.close()
        if (e is CancellationException || e is NetException) throw e
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
