/*
 * Turns a response body into the requested type by decoding only its "data" object, with a
 * serializer looked up from the runtime Java type.
 */
package xyz.valtevo.music.utils.converter

import com.drake.net.convert.JSONConvert
import java.lang.reflect.Type
import kotlinx.serialization.serializer
import org.json.JSONObject
import xyz.valtevo.music.utils.json

class JavaSerializationConverter : JSONConvert(success = "200") {
    override fun <R> String.parseBody(succeed: Type): R? {
        // Throws a JSONException if the body is not a JSON object or has no "data" object.
        val data = JSONObject(this).getJSONObject("data").toString()
        return json.decodeFromString(json.serializersModule.serializer(succeed), data) as R
    }
}
