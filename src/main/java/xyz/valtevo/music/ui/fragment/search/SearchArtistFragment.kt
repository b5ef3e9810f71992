/*
 * Shows artist search results in a three-column grid, paged through searchList from
 * "/search/artist" with the parent's keyword; tapping an artist opens its info page.
 */
package xyz.valtevo.music.ui.fragment.search

import androidx.media3.session.MediaController
import androidx.navigation.fragment.findNavController
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import xyz.valtevo.music.NavGraphDirections
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicFragment
import xyz.valtevo.music.databinding.FragmentSearchArtistBinding
import xyz.valtevo.music.model.ArtistModel

/**
 * The artists found by search; one opens its info.
 */
class SearchArtistFragment : BaseMusicFragment<FragmentSearchArtistBinding>(R.layout.fragment_search_artist) {

    override fun onCreateMediaController(controller: MediaController) {}

    override fun initView() {
        binding.rvArtist.grid(3).setup {
            addType<ArtistModel>(R.layout.item_grid_artist)
            onClick(R.id.item_artist) {
                // getModel takes its type from the generated direction's parameter, so the tapped
                // row's ArtistModel is passed as the argument.
                findNavController().navigate(NavGraphDirections.actionArtistInfo(getModel()))
            }
        }
    }

    override fun initData() = searchList<ArtistModel>(binding.page, "/search/artist")
}
