/*
 * Shows favourite songs followed by favourite playlists in one list: the song-list setup handles
 * the songs, and a second row type opens a playlist's page with the model passed as the argument
 * "playlist".
 */
package xyz.valtevo.music.ui.fragment.favorite

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.drake.brv.utils.models
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicNavFragment
import xyz.valtevo.music.base.setupMusicList
import xyz.valtevo.music.databinding.FragmentFavoriteBinding
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.model.PlayListModel
import xyz.valtevo.music.utils.FavoriteHelper

/**
 * The favourite songs, then the favourite playlists, each newest first.
 */
class FavoriteFragment : BaseMusicNavFragment<FragmentFavoriteBinding>(R.layout.fragment_favorite) {

    override fun initView() {
        setAppbar(binding.toolbar)
        setupMusicList(binding.rvFavorite).apply {
            addType<PlayListModel>(R.layout.item_playlist)
            onClick(R.id.item_playlist) {
                findNavController().navigate(R.id.action_playlist_info, bundleOf("playlist" to getModel<PlayListModel>()))
            }
        }
    }

    override fun initData() {
        // Songs come before playlists because the two lists are concatenated in that order; the
        // empty tip shows only when both are empty.
        val list = FavoriteHelper.favoriteMusics() + FavoriteHelper.favoritePlaylists()
        binding.rvFavorite.models = list
        binding.emptyTips.isVisible = list.isEmpty()
    }

    // Only the songs take part in the playing mark.
    override fun getMusicModels() = binding.rvFavorite.models?.filterIsInstance<MusicModel>()

    // A favourite added or removed anywhere shows here: the list is read again.
    override fun onMusicFavoriteChanged(musicId: Long, isFavorite: Boolean) {
        initData()
        // The models were just replaced, so the current song's playing mark is applied again to
        // the new ones.
        onMusicModelChanged(musicModel)
    }
}
