// Stand-in for com.drake.net.convert.JSONConvert (not served here): a converter for {code, msg, ...} bodies.
package com.drake.net.convert

import com.drake.net.NetConfig
import com.drake.net.R
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import java.lang.reflect.Type
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * On 2xx: a body whose [code] field equals [success] (or that is no such JSON object) goes whole to
 * parseBody; another code throws ResponseException with the [message] field. 4xx throws
 * RequestParamsException, 5xx ServerResponseException.
 */
abstract class JSONConvert(
    val success: String = "0",
    val code: String = "code",
    val message: String = "msg"
) : NetConverter {

    abstract fun <R> String.parseBody(succeed: Type): R?

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.onConvert<R>(succeed, response)
        } catch (e: ConvertException) {
            // not a type the default converter handles: read the body as JSON below
        }
        when (response.code) {
            in 200..299 -> {
                val body = response.body?.string() ?: return null
                val responseCode = try {
                    JSONObject(body).getString(code)
                } catch (e: JSONException) {
                    return body.parseBody(succeed)
                }
                if (responseCode == success) return body.parseBody(succeed)
                val errorMessage = JSONObject(body)
                    .optString(message, NetConfig.app.getString(R.string.no_error_message))
                throw ResponseException(response, errorMessage, tag = responseCode)
            }
            in 400..499 -> throw RequestParamsException(response, response.code.toString())
            in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
            else -> throw ConvertException(response, "Http status code not within range")
        }
    }
}
