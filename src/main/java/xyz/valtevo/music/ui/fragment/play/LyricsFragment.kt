package xyz.valtevo.music.ui.fragment.play

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.session.MediaController
import com.drake.net.Get
import com.drake.net.utils.scope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicFragment
import xyz.valtevo.music.databinding.FragmentLyricsBinding

/**
 * The lyrics page of the main player: the current song's lyrics, the sung line following playback.
 */
class LyricsFragment : BaseMusicFragment<FragmentLyricsBinding>(R.layout.fragment_lyrics) {

    private var lyricMusicId = 0L

    override fun onCreateMediaController(controller: MediaController) {}

    override fun initView() {}

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.musicModel.collect { loadLyric(it.id) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                binding.lyricViewX.updateTime(musicModel.currentPosition)
                delay(300)
            }
        }
    }

    private fun loadLyric(musicId: Long) {
        if (musicId == lyricMusicId) return
        lyricMusicId = musicId
        if (musicId == 0L) return showLyric(emptyList())
        scope {
            showLyric(Get<List<String>>("/music/lyric") { addQuery("id", musicId) }.await())
        }.catch { showLyric(emptyList()) }
    }

    private fun showLyric(lines: List<String>) {
        binding.lyricViewX.loadLyric(lines.joinToString("\n"))
        binding.emptyTips.visibility = if (lines.isEmpty()) View.VISIBLE else View.GONE
    }
}
