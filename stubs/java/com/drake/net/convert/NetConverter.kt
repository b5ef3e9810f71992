// Stand-in for com.drake.net.convert.NetConverter (not served here): turns a Response into the requested type.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import java.lang.reflect.Type
import okhttp3.Response
import okio.ByteString

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    /** Converts to String, ByteString, ByteArray or Response; any other type throws ConvertException. */
    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? = when (succeed) {
            String::class.java -> response.body?.string() as R
            ByteString::class.java -> response.body?.byteString() as R
            ByteArray::class.java -> response.body?.bytes() as R
            Response::class.java -> response as R
            else -> throw ConvertException(response, "NetConverter.DEFAULT does not convert to $succeed")
        }
    }
}
