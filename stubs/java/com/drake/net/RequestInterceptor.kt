// Stand-in for com.drake.net's request interceptor (not served here): NetConfig.requestInterceptor.
package com.drake.net

import com.drake.net.request.BaseRequest

fun interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
