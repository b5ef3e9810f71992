/*
 * Binds the main view model and the current song to the play page's layout, wires each control to
 * the matching base-class action, and turns a finished seek-bar drag into a seek on the media
 * controller. Two collectors keep the bound song and the play-button icon in step with the view
 * model.
 */
package xyz.valtevo.music.ui.fragment.play

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.media3.session.MediaController
import kotlinx.coroutines.launch
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicFragment
import xyz.valtevo.music.databinding.FragmentMusicPlayBinding

/**
 * The play page of the main player: the current song, its position, and the playback controls.
 */
class MusicPlayFragment : BaseMusicFragment<FragmentMusicPlayBinding>(R.layout.fragment_music_play) {

    override fun onCreateMediaController(controller: MediaController) {}

    override fun initView() {
        binding.vm = mainViewModel
        // The lifecycle owner lets the layout's bound observables update while the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.btnPrev.setOnClickListener { prevMusic() }
        binding.btnPlay.setOnClickListener { playOrPause(it) }
        binding.btnNext.setOnClickListener { nextMusic() }
        binding.btnMode.setOnClickListener { switchRepeatMode() }
        binding.btnQuality.setOnClickListener { setMusicBridge() }
        binding.btnDownload.setOnClickListener { addDownload() }
        binding.btnFavorite.setOnClickListener { addOrRemoveFavorite() }
        binding.btnPlaylist.setOnClickListener { mainActivity.navController.navigate(R.id.action_play_queue) }
        binding.musicSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // The progress is in thousandths of the duration, which is in seconds.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Thousandths times seconds gives milliseconds: with a duration of 200 and
                // progress 500, seekTo gets 100000, the 100-second mark.
                mediaController.seekTo(seekBar.progress.toLong() * musicModel.duration)
            }
        })
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.musicModel.collect { binding.m = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the icon changes here; the click still goes to playOrPause.
            mainViewModel.isPlaying.collect {
                binding.btnPlay.setIconResource(if (it) R.drawable.baseline_pause_24 else R.drawable.baseline_play_arrow_24)
            }
        }
    }
}
