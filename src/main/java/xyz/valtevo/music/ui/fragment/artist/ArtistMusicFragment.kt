/*
 * Shows one artist's songs as a paged list inside ArtistInfoFragment, the artist taken from that
 * parent's navigation arguments.
 */
package xyz.valtevo.music.ui.fragment.artist

import androidx.media3.session.MediaController
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicFragment
import xyz.valtevo.music.base.pageList
import xyz.valtevo.music.base.setupMusicList
import xyz.valtevo.music.databinding.FragmentArtistMusicBinding
import xyz.valtevo.music.model.MusicModel

/**
 * The artist's songs, the page of ArtistInfoFragment.
 */
class ArtistMusicFragment : BaseMusicFragment<FragmentArtistMusicBinding>(R.layout.fragment_artist_music) {

    override fun onCreateMediaController(controller: MediaController) {}

    override fun initView() {
        setupMusicList(binding.rvArtistMusic)
    }

    override fun initData() {
        // Requires ArtistInfoFragment as the direct parent; hosted under any other fragment, the
        // cast throws.
        val artist = (requireParentFragment() as ArtistInfoFragment).args.artist
        pageList<MusicModel>(binding.page, "/artist/musicList") { addQuery("id", artist.id) }
    }

    /**
     * Gives the base class the same list that setupMusicList prepared in initView.
     */
    override fun getMusicRecyclerView() = binding.rvArtistMusic
}
