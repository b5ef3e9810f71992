/*
 * Pages a rank's songs into the shared song list, the rank being read from the fragment's
 * arguments.
 */
package xyz.valtevo.music.ui.fragment.rank

import com.google.android.material.appbar.MaterialToolbar
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicNavFragment
import xyz.valtevo.music.base.pageList
import xyz.valtevo.music.base.setupMusicList
import xyz.valtevo.music.databinding.FragmentRankInfoBinding
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.model.MusicRankMenuItemModel

/**
 * A rank's songs, paged; the argument "rank" is the rank.
 */
class RankInfoFragment : BaseMusicNavFragment<FragmentRankInfoBinding>(R.layout.fragment_rank_info) {

    /**
     * Read and cast again on each access; a missing or differently typed argument throws.
     */
    private val rank get() = requireArguments().getSerializable("rank") as MusicRankMenuItemModel

    override fun initView() {
        // The toolbar must exist in the layout, or the !! throws.
        val toolbar = requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!
        setAppbar(toolbar)
        toolbar.title = rank.name
        setupMusicList(binding.rvRankMusic)
    }

    override fun initData() {
        // The rank's id selects which songs the endpoint pages.
        pageList<MusicModel>(binding.page, "/rank/musicList") { addQuery("id", rank.id) }
    }

    override fun getMusicRecyclerView() = binding.rvRankMusic
}
