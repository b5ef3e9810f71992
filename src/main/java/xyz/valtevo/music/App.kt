/*
 * Sets up process-wide state once when the app starts: the Net HTTP client gets the application, a
 * response converter and the saved API host, LitePal opens its database, and BRV learns which
 * binding variable receives each list row's model. It also sends any uncaught exception, on any
 * thread, to showCrash.
 */
package xyz.valtevo.music

import android.app.Application
import android.content.Intent
import android.os.Process
import com.drake.brv.BRV
import com.drake.net.NetConfig
import org.litepal.LitePal
import xyz.valtevo.music.ui.activity.CrashActivity
import xyz.valtevo.music.utils.SpUtils
import xyz.valtevo.music.utils.converter.SerializationConverter

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        NetConfig.app = this
        NetConfig.converter = SerializationConverter()
        // Runs before any screen exists, so the first request already goes to the saved host.
        applyHost()
        LitePal.initialize(this)
        // Row layouts must name their model variable m, because BRV sets each row's model through
        // this id.
        BRV.modelId = BR.m
        Thread.setDefaultUncaughtExceptionHandler { _, e -> showCrash(e) }
    }

    /**
     * Opens the crash screen with the trace, then kills this process without the system's crash
     * handling (which would close the new screen); the screen starts in a fresh process.
     */
    private fun showCrash(e: Throwable) {
        e.printStackTrace()
        startActivity(
            Intent(this, CrashActivity::class.java)
                .putExtra(CrashActivity.EXTRA_CRASH, e.stackTraceToString())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        Process.killProcess(Process.myPid())
    }

    companion object {
        /** The setting that names the music API's address. */
        const val KEY_API_HOST = "api_host"
        const val DEFAULT_API_HOST = "http://127.0.0.1:8080"

        /**
         * A missing setting falls back to DEFAULT_API_HOST. Calling this again after the setting
         * changes makes later requests use the new host.
         */
        fun applyHost() {
            NetConfig.host = SpUtils.getSp(SpUtils.DEFAULT_KEY).getString(KEY_API_HOST, DEFAULT_API_HOST)!!
        }
    }
}
