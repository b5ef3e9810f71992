/*
 * Fetches lyrics for the current song whenever its id changes and feeds them to the lyric view,
 * while a second loop pushes the playback position to that view every 300 ms. Both coroutines live
 * in the view's lifecycle scope and stop with the view.
 */
package xyz.valtevo.music.ui.fragment.play

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.session.MediaController
import com.drake.net.Get
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicFragment
import xyz.valtevo.music.databinding.FragmentLyricsBinding

/**
 * The lyrics page of the main player: the current song's lyrics, the sung line following playback.
 */
class LyricsFragment : BaseMusicFragment<FragmentLyricsBinding>(R.layout.fragment_lyrics) {

    override fun onCreateMediaController(controller: MediaController) {}

    override fun initView() {}

    override fun initData() {
        // Tied to the view, so a late answer never reaches a destroyed view; a newer song cancels
        // the older request.
        viewLifecycleOwner.lifecycleScope.launch {
            // Because of distinctUntilChanged on the id, position or state changes within the same
            // song never fetch again.
            mainViewModel.musicModel.map { it.id }.distinctUntilChanged().collectLatest { id ->
                val lines = if (id == 0L) emptyList() else try {
                    Get<List<String>>("/music/lyric") { addQuery("id", id) }.await()
                } catch (e: IOException) {
                    emptyList()
                }
                showLyric(lines)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                binding.lyricViewX.updateTime(musicModel.currentPosition)
                delay(300)
            }
        }
    }

    private fun showLyric(lines: List<String>) {
        // The lines are joined with newlines into one text for the view.
        binding.lyricViewX.loadLyric(lines.joinToString("\n"))
        binding.emptyTips.visibility = if (lines.isEmpty()) View.VISIBLE else View.GONE
    }
}
