/*
 * Lists artists in a three-column grid loaded page by page from "/artist/list", and opens the
 * artist page with the tapped ArtistModel.
 */
package xyz.valtevo.music.ui.fragment.artist

import androidx.media3.session.MediaController
import androidx.navigation.fragment.findNavController
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import xyz.valtevo.music.NavGraphDirections
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicFragment
import xyz.valtevo.music.base.pageList
import xyz.valtevo.music.databinding.FragmentArtistBinding
import xyz.valtevo.music.model.ArtistModel

/**
 * The artist page of home: the artists, paged.
 */
class ArtistFragment : BaseMusicFragment<FragmentArtistBinding>(R.layout.fragment_artist) {

    /**
     * The artist list does not react to the media controller.
     */
    override fun onCreateMediaController(controller: MediaController) {}

    override fun initView() {
        binding.rvArtist.grid(3).setup {
            addType<ArtistModel>(R.layout.item_grid_artist)
            onClick(R.id.item_artist) {
                // getModel returns the tapped row's ArtistModel, which becomes the required
                // "artist" argument.
                findNavController().navigate(NavGraphDirections.actionArtistInfo(getModel()))
            }
        }
    }

    override fun initData() {
        // The empty block adds no request parameters.
        pageList<ArtistModel>(binding.page, "/artist/list") {}
    }
}
