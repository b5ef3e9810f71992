/*
 * Hosts the main screen and the full-screen player, and connects both services to them. onCreate
 * binds the layout to MainViewModel, sets up the play and lyrics pages and binds DownloadService
 * to get its instance. It also builds a MediaController for MusicService asynchronously and hands
 * it to the view model once it is ready. Clicks routed to onClick show or hide the player, toggle
 * the favourite, or play and pause. The back callback is enabled only while the player is shown,
 * so back closes the player first. onDestroy unbinds and releases both connections.
 */
package xyz.valtevo.music.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.media3.common.util.Util
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.navigation.fragment.NavHostFragment
import com.drake.engine.adapter.FragmentAdapter
import com.drake.tooltip.toast
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.util.concurrent.MoreExecutors
import xyz.valtevo.music.R
import xyz.valtevo.music.databinding.ActivityMainBinding
import xyz.valtevo.music.download.DownloadService
import xyz.valtevo.music.service.MusicService
import xyz.valtevo.music.ui.fragment.play.LyricsFragment
import xyz.valtevo.music.ui.fragment.play.MusicPlayFragment

class MainActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Null until onServiceConnected runs and again after a disconnect, so callers must check it.
     */
    var _downloadService: DownloadService? = null

    private val mainViewModel by viewModels<MainViewModel>()

    lateinit var binding: ActivityMainBinding

    /**
     * Null until the async build completes; onClick ignores play clicks until then.
     */
    private var controller: MediaController? = null

    /**
     * Looked up on every access, so it only works once the layout holding nav_host_fragment is
     * set.
     */
    val navController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private val downloadConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            _downloadService = (service as DownloadService.DownloadBinder).service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            _downloadService = null
        }
    }

    /**
     * Starts disabled, so back is not intercepted while the player is hidden.
     */
    private val closePlayerCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = showMainPlayer(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.m = mainViewModel
        // Lets the binding follow the view model's flows for as long as this activity lives.
        binding.lifecycleOwner = this

        binding.vpMusic.adapter = FragmentAdapter(listOf(MusicPlayFragment(), LyricsFragment()))
        // Page 0 is the play page and page 1 the lyrics page, matching the adapter's order.
        TabLayoutMediator(binding.tab, binding.vpMusic) { tab, position ->
            tab.text = if (position == 0) "播放" else getString(R.string.lyrics)
        }.attach()
        onBackPressedDispatcher.addCallback(this, closePlayerCallback)

        // BIND_AUTO_CREATE creates DownloadService if it is not running, which also starts its
        // queue loop.
        bindService(Intent(this, DownloadService::class.java), downloadConnection, Context.BIND_AUTO_CREATE)

        val token = SessionToken(this, ComponentName(this, MusicService::class.java))
        val future = MediaController.Builder(this, token).buildAsync()
        future.addListener({
            // directExecutor runs this on the thread that completes the future, and get returns at
            // once because the future is already done.
            controller = future.get().also { mainViewModel.attach(it) }
        }, MoreExecutors.directExecutor())
    }

    /** Shows or hides the main player (the play page and the lyrics page). */
    fun showMainPlayer(show: Boolean) {
        binding.mainPlayer.visibility = if (show) View.VISIBLE else View.GONE
        // Keeps the back callback in step with the player's visibility.
        closePlayerCallback.isEnabled = show
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.play_bar -> showMainPlayer(true)
            R.id.btn_close -> showMainPlayer(false)
            // Acts on the song currently shown, read from the view model's state.
            R.id.btn_favorite -> mainViewModel.addOrRemoveFavorite(mainViewModel.musicModel.value)
            R.id.btn_play -> {
                val player = controller ?: return
                // Without a current item there is nothing to play, so a hint is shown instead.
                if (player.currentMediaItem == null) {
                    toast("请先选择歌曲播放")
                    return
                }
                // Plays or pauses, depending on the player's current state.
                Util.handlePlayPauseButtonAction(player)
            }
        }
    }

    override fun onDestroy() {
        // Undoes the bind made in onCreate and releases the controller so the session sees it
        // disconnect.
        unbindService(downloadConnection)
        controller?.release()
        super.onDestroy()
    }
}
