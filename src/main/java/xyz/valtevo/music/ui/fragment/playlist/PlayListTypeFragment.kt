/*
 * Pages the playlists of one tag, taken from the navigation argument, into a three-column grid; a
 * tap opens that playlist's page.
 */
package xyz.valtevo.music.ui.fragment.playlist

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicNavFragment
import xyz.valtevo.music.base.pageList
import xyz.valtevo.music.databinding.FragmentPlaylistTypeBinding
import xyz.valtevo.music.model.PlayListModel

/**
 * The playlists of one tag, paged.
 */
class PlayListTypeFragment : BaseMusicNavFragment<FragmentPlaylistTypeBinding>(R.layout.fragment_playlist_type) {

    private val args: PlayListTypeFragmentArgs by navArgs()

    override fun initView() {
        binding.rvPlaylist.grid(3).setup {
            addType<PlayListModel>(R.layout.item_playlist)
            onClick(R.id.item_playlist) {
                // The generated directions carry the tapped playlist as the argument.
                findNavController().navigate(PlayListTypeFragmentDirections.actionPlaylistInfo(getModel()))
            }
        }
    }

    override fun initData() {
        // Uses the same endpoint as the home playlist page, with only the tag id added here.
        pageList<PlayListModel>(binding.page, "/playlist/getPlayListByTag") {
            addQuery("id", args.playListTag.id)
        }
    }
}
