/*
 * Shows playlist search results in a three-column grid, paged through searchList from
 * "/search/playlist" with the parent's keyword; tapping one opens its info page.
 */
package xyz.valtevo.music.ui.fragment.search

import androidx.core.os.bundleOf
import androidx.media3.session.MediaController
import androidx.navigation.fragment.findNavController
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicFragment
import xyz.valtevo.music.databinding.FragmentSearchPlaylistBinding
import xyz.valtevo.music.model.PlayListModel

/**
 * The playlists found by search; one opens its info.
 */
class SearchPlaylistFragment : BaseMusicFragment<FragmentSearchPlaylistBinding>(R.layout.fragment_search_playlist) {

    override fun onCreateMediaController(controller: MediaController) {}

    override fun initView() {
        binding.rvPlaylist.grid(3).setup {
            addType<PlayListModel>(R.layout.item_playlist)
            onClick(R.id.item_playlist) {
                // Uses the same action and "playlist" argument key as the recommend page, so both
                // open the info page the same way.
                findNavController().navigate(R.id.action_playlist_info, bundleOf("playlist" to getModel<PlayListModel>()))
            }
        }
    }

    override fun initData() = searchList<PlayListModel>(binding.page, "/search/playlist")
}
