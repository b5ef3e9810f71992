/*
 * Lists song search results with the shared music list setup, paged through searchList from
 * "/search/music" with the parent's keyword.
 */
package xyz.valtevo.music.ui.fragment.search

import androidx.media3.session.MediaController
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicFragment
import xyz.valtevo.music.base.setupMusicList
import xyz.valtevo.music.databinding.FragmentSearchMusicListBinding
import xyz.valtevo.music.model.MusicModel

/**
 * The songs found by search.
 */
class SearchMusicListFragment : BaseMusicFragment<FragmentSearchMusicListBinding>(R.layout.fragment_search_music_list) {

    override fun onCreateMediaController(controller: MediaController) {}

    override fun initView() {
        setupMusicList(binding.rvMusic)
    }

    override fun initData() = searchList<MusicModel>(binding.page, "/search/music")

    /**
     * Returns the same list that initView gave to setupMusicList.
     */
    override fun getMusicRecyclerView() = binding.rvMusic
}
