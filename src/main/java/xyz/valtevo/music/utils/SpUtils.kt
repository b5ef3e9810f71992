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

    fun put(key: String, value: Any, name: String = DEFAULT_KEY) {
        getSp(name).edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }
}
