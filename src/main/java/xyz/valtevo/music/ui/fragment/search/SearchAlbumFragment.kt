/*
 * Shows album search results in a three-column grid with no click handling, paged through
 * searchList from "/search/album" with the keyword of the parent SearchMusicFragment.
 */
package xyz.valtevo.music.ui.fragment.search

import androidx.media3.session.MediaController
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicFragment
import xyz.valtevo.music.databinding.FragmentSearchAlbumBinding
import xyz.valtevo.music.model.AlbumModel

/**
 * The albums found by search (no album screen exists to open).
 */
class SearchAlbumFragment : BaseMusicFragment<FragmentSearchAlbumBinding>(R.layout.fragment_search_album) {

    override fun onCreateMediaController(controller: MediaController) {}

    override fun initView() {
        binding.rvAlbum.grid(3).setup { addType<AlbumModel>(R.layout.item_grid_album) }
    }

    /**
     * Must run while this fragment is a child of SearchMusicFragment, because searchList casts the
     * parent.
     */
    override fun initData() = searchList<AlbumModel>(binding.page, "/search/album")
}
