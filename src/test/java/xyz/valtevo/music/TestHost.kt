/*
 * Sets up the Android host for tests under Robolectric. A single MusicApiServer is started on
 * first use and shared by every test in the JVM; setUp stores its baseUrl in the api host setting,
 * calls App.applyHost and registers created MusicService and DownloadService binders so
 * bindService reaches them. startMain runs setUp and then launches MainActivity, so it must be
 * used instead of building the activity directly. idleUntil is the only way tests wait, because
 * the main looper does not run by itself.
 */
package xyz.valtevo.music

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.media3.session.MediaSessionService
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import xyz.valtevo.music.download.DownloadService
import xyz.valtevo.music.service.MusicService
import xyz.valtevo.music.stubserver.MusicApiServer
import xyz.valtevo.music.ui.activity.MainActivity
import xyz.valtevo.music.utils.SpUtils

/**
 * What the Android host does for the app under Robolectric: the stand-in API server in the api_host
 * setting, MusicService bound when a media controller asks for it, and the main looper run until a
 * condition holds.
 */
object TestHost {
    /**
     * Lazy, so the server starts once on first use and stays up for every later test.
     */
    val server: MusicApiServer by lazy { MusicApiServer.start() }

    /** Points the app at the stand-in server and lets bindService reach MusicService and DownloadService. */
    fun setUp() {
        // An earlier test's services go first: a MediaSession id must be unique in the JVM.
        services.onEach { it.destroy() }.clear()
        SpUtils.put(App.KEY_API_HOST, server.baseUrl)
        App.applyHost()
        val app = RuntimeEnvironment.getApplication()
        val music = ComponentName(app, MusicService::class.java)
        // MusicService is registered for the MediaSessionService.SERVICE_INTERFACE action with its
        // component, the intent a Media3 MediaController binds with.
        bindable(Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(music), MusicService::class.java)
        bindable(Intent(app, DownloadService::class.java), DownloadService::class.java)
    }

    private val services = mutableListOf<ServiceController<*>>()

    private fun <S : Service> bindable(intent: Intent, service: Class<S>) {
        // The service is created, not started, and onBind runs once; that binder answers every
        // matching bindService, and the controller is kept so the next setUp can destroy it.
        val binder = Robolectric.buildService(service, intent).create().also { services += it }.get().onBind(intent)
        shadowOf(RuntimeEnvironment.getApplication())
            .setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, binder)
    }

    /** Runs the main looper, in 5 ms steps of the clock (a 4 s song lasts seconds), until [condition] holds. */
    fun idleUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        // The deadline is wall clock time; the condition is checked before each step, so one
        // already true returns without running the looper.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Advancing the looper's clock by 5 ms and also sleeping 5 ms lets background threads,
            // such as the server and player, make progress between steps.
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    /** Starts MainActivity the way the launcher does and waits for home. */
    fun startMain(): ActivityController<MainActivity> {
        setUp()
        // setup() takes the activity through create, start and resume, so its views and the
        // navigation host exist.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The navigation host sets its primary fragment later, so startMain waits until
        // currentFragment is non-null.
        idleUntil { controller.get().currentFragment() != null }
        return controller
    }
}

/** The fragment that the navigation host shows. */
fun MainActivity.currentFragment(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment
