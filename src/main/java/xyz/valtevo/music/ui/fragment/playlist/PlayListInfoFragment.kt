/*
 * Shows one playlist from its navigation argument: the header binds to it, its songs page in
 * through pageList, the play button queues the songs loaded so far, and the favourite button
 * toggles the playlist's favourite state.
 */
package xyz.valtevo.music.ui.fragment.playlist

import androidx.navigation.fragment.navArgs
import com.drake.brv.utils.bindingAdapter
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicNavFragment
import xyz.valtevo.music.base.pageList
import xyz.valtevo.music.base.setupMusicList
import xyz.valtevo.music.databinding.FragmentPlaylistInfoBinding
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.utils.FavoriteHelper

/**
 * A playlist: its header, its songs (paged), play all and favourite.
 */
class PlayListInfoFragment : BaseMusicNavFragment<FragmentPlaylistInfoBinding>(R.layout.fragment_playlist_info) {

    private val args: PlayListInfoFragmentArgs by navArgs()

    override fun initView() {
        setAppbar(binding.toolbar, binding.collapsingToolbarLayout)
        binding.toolbar.title = args.playlist.name
        setupMusicList(binding.playlistRv)
        binding.btnPlay.setOnClickListener {
            // Only the pages already loaded are played, not the whole playlist.
            binding.playlistRv.bindingAdapter.models?.filterIsInstance<MusicModel>()?.let { addPlaylist(it) }
        }
        showFavorite(FavoriteHelper.isFavorite(args.playlist))
        // The result of togglePlaylist is taken as the new state and shown.
        binding.btnFavorite.setOnClickListener { showFavorite(FavoriteHelper.togglePlaylist(args.playlist)) }
    }

    private fun showFavorite(isFavorite: Boolean) {
        // A favourited playlist shows a fixed text; otherwise the favorite string resource is
        // shown.
        binding.btnFavorite.text = if (isFavorite) "已收藏" else getString(R.string.favorite)
    }

    override fun initData() {
        binding.m = args.playlist
        pageList<MusicModel>(binding.page, "/playlist/musicList") { addQuery("pid", args.playlist.id) }
    }

    override fun getMusicRecyclerView() = binding.playlistRv
}
