/*
 * Converts OkHttp responses for the Net library. It tries the default converter first and falls
 * back to kotlinx.serialization only when that throws ConvertException. For 2xx responses it reads
 * a JSON envelope with configurable code and message keys. It returns the decoded "data" when the
 * code equals success, and throws ResponseException with the server message otherwise.
 * Non-envelope bodies are decoded whole. Other HTTP statuses become Net's request, server or
 * conversion exceptions.
 */
package xyz.valtevo.music.utils.converter

import com.drake.net.NetConfig
import com.drake.net.R
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.request.getKType
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import xyz.valtevo.music.utils.json

/**
 * 基于Kotlinx Serialization的可空支持
 */
class SerializationConverter(
    val success: String = "200",
    val code: String = "code",
    val message: String = "msg"
) : NetConverter {
    /**
     * The target type comes from the request's KType rather than from succeed, so the request must
     * carry one or conversion fails.
     */
    override fun <R> onConvert(succeed: Type, response: Response): R? =
        try {
            // Whatever the default converter handles is returned unchanged.
            NetConverter.DEFAULT.onConvert<R>(succeed, response)
        } catch (e: ConvertException) {
            if (response.code in 200..299) {
                // A missing body yields null instead of an error.
                val bodyString = response.body?.string() ?: return null
                val kType = response.request.getKType()
                    ?: throw ConvertException(response, message = "Request does not contain KType")
                try {
                    val json = JSONObject(bodyString)
                    // 只处理正确的json结构
                    val responseCode = json.getString(code)
                    // Codes are compared as strings, so a numeric 200 in the JSON also matches
                    // "200", because getString stringifies it.
                    if (responseCode == success) {
                        // For example, {"code":"200","data":{...}} decodes the data text into R,
                        // while {"code":"200"} alone returns null.
                        if (json.has("data")) {
                            val body = json.getString("data")
                            return parseBody(body, kType)
                        }
                        return null
                    } else if (responseCode == "401") {
                        val errorMessage =
                            json.optString(message, NetConfig.app.getString(R.string.no_error_message))
                        throw ResponseException(response, errorMessage, null, responseCode)
                    } else {
                        val errorMessage =
                            json.optString(message, NetConfig.app.getString(R.string.no_error_message))
                        throw ResponseException(response, errorMessage, null, responseCode)
                    }
                } catch (e: JSONException) {
                    // Reached when the body is not a JSON object or lacks the code key, so the
                    // whole body is decoded as R.
                    return parseBody(bodyString, kType)
                }
            }
            // Only non-2xx statuses get here, since the 2xx branch always returns or throws. 1xx
            // and 3xx end in the else branch.
            when (response.code) {
                in 400..499 -> throw RequestParamsException(
                    response,
                    "${response.code}",
                    null
                )
                // 500 服务器异常
                in 500..Int.MAX_VALUE -> throw ServerResponseException(
                    response,
                    "${response.code}",
                    null
                )
                else -> throw ConvertException(response, "Http status code not within range")
            }
        }

    /**
     * The serializer is resolved from the KType, so nullable and generic types keep their type
     * arguments.
     */
    fun <R> parseBody(bodyString: String, kType: KType): R =
        json.decodeFromString(Json.serializersModule.serializer(kType), bodyString) as R
}
