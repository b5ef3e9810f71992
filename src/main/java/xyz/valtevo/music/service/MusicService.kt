/*
 * Runs the app's ExoPlayer inside a MediaSessionService, so controllers such as MainActivity's
 * reach it through the session. Every media load passes through resolve, which rewrites localhost
 * URIs into stream URLs from /music/url before the default data source opens them. Other URIs are
 * opened as given. The player and the session are built in onCreate and released together in
 * onDestroy.
 */
package xyz.valtevo.music.service

import android.content.Intent
import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import kotlinx.coroutines.runBlocking
import xyz.valtevo.music.download.playInfoGetRequest

/**
 * Plays the app's queue. A play URI `http://localhost?id=…&bridge=…` is resolved through the API
 * (/music/url) into the song's stream URL when it is loaded; `file://…` plays as it is.
 */
class MusicService : MediaSessionService() {

    private var mediaSession: MediaSession? = null

    @OptIn(UnstableApi::class)
    override fun onCreate() {
        super.onCreate()
        // ResolvingDataSource calls resolve for each DataSpec before opening it, wrapping the
        // default source that handles http and file URIs.
        val dataSourceFactory = ResolvingDataSource.Factory(DefaultDataSource.Factory(this)) { resolve(it) }
        val player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build()
        mediaSession = MediaSession.Builder(this, player).build()
    }

    /** Runs on the loader's thread, so the request may block. */
    @OptIn(UnstableApi::class)
    private fun resolve(dataSpec: DataSpec): DataSpec {
        val uri = dataSpec.uri
        // A file URI or a direct stream URL has another host, so it is opened unchanged.
        if (uri.host != "localhost") return dataSpec
        // An absent parameter gives null, which is passed to the request as is.
        val id = uri.getQueryParameter("id")
        val bridge = uri.getQueryParameter("bridge")
        // runBlocking waits for the suspend request, because the resolver has to return the
        // DataSpec synchronously.
        val playInfo = runBlocking {
            playInfoGetRequest("/music/url") {
                addQuery("id", id)
                addQuery("bridge", bridge)
            }
        }
        // Only the URI changes; the position, length and other DataSpec fields are kept.
        return dataSpec.withUri(Uri.parse(playInfo.url))
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Stops playback and the service when the app's task is removed.
        mediaSession?.player?.stop()
        stopSelf()
    }

    override fun onDestroy() {
        mediaSession?.run {
            // The player is released before the session that was built on it.
            player.release()
            release()
        }
        mediaSession = null
        super.onDestroy()
    }
}
