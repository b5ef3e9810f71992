/*
 * Shows the play history from FavoriteHelper in the shared song list, loaded through the page
 * layout's refresh.
 */
package xyz.valtevo.music.ui.fragment.play

import com.google.android.material.appbar.MaterialToolbar
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicNavFragment
import xyz.valtevo.music.base.setupMusicList
import xyz.valtevo.music.databinding.FragmentPlayHistoryBinding
import xyz.valtevo.music.utils.FavoriteHelper

/**
 * The songs played, newest first; pull down reads them again.
 */
class PlayHistoryFragment : BaseMusicNavFragment<FragmentPlayHistoryBinding>(R.layout.fragment_play_history) {

    override fun initView() {
        setAppbar(requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!)
        setupMusicList(binding.rvPlay)
    }

    override fun initData() {
        // The whole history goes in as one page with hasMore false, so there is no load-more;
        // refresh() starts the first load.
        binding.page.onRefresh { addData(FavoriteHelper.history(), hasMore = false) }.refresh()
    }

    override fun getMusicRecyclerView() = binding.rvPlay
}
