/*
 * Opens named private SharedPreferences through the Net library's application context and writes
 * settings as text into the default one.
 */
package xyz.valtevo.music.utils

import android.content.Context
import android.content.SharedPreferences
import com.drake.net.NetConfig

/**
 * The app's settings, in SharedPreferences.
 */
object SpUtils {
    const val DEFAULT_KEY = "music_settings"

    fun getSp(name: String): SharedPreferences =
        NetConfig.app.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Every setting the app stores is text (the quality level, the API host). */
    fun put(key: String, value: Any) {
        // Any value is stored through toString(), so 3 is saved as "3".
        getSp(DEFAULT_KEY).edit().putString(key, value.toString()).apply()
    }
}
