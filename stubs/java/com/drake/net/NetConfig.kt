// Stand-in for com.drake.net.NetConfig (not served here): global settings of the Net stand-in.
package com.drake.net

import android.content.Context
import com.drake.net.cache.CacheInterceptor
import com.drake.net.convert.NetConverter
import okhttp3.OkHttpClient

object NetConfig {
    /** Set by the Application; the converters read strings from it, the cache writes under its cacheDir. */
    lateinit var app: Context

    /** Joined in front of every relative request path. */
    var host: String = ""

    /** Used for a request that carries no converter tag of its own. */
    var converter: NetConverter = NetConverter.DEFAULT

    /** Runs on every request before it is built. */
    var requestInterceptor: RequestInterceptor? = null

    /** Always carries the CacheMode interceptor: a client set here without it gets it added. */
    var okHttpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(CacheInterceptor).build()
        set(value) {
            field = if (CacheInterceptor in value.interceptors) value
            else value.newBuilder().addInterceptor(CacheInterceptor).build()
        }

    internal val hasApp: Boolean get() = ::app.isInitialized
}
