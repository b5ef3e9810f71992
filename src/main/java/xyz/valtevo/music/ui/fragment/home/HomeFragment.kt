/*
 * Sets up the home screen: toolbar items navigate to search or settings, and a pager holds the
 * recommend, playlist, rank and artist pages with tabs named from titles.
 */
package xyz.valtevo.music.ui.fragment.home

import androidx.navigation.fragment.findNavController
import com.drake.engine.adapter.FragmentAdapter
import com.google.android.material.tabs.TabLayoutMediator
import xyz.valtevo.music.NavGraphDirections
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicNavFragment
import xyz.valtevo.music.databinding.FragmentHomeBinding
import xyz.valtevo.music.ui.fragment.artist.ArtistFragment
import xyz.valtevo.music.ui.fragment.playlist.PlayListFragment
import xyz.valtevo.music.ui.fragment.rank.RankFragment
import xyz.valtevo.music.ui.fragment.recommend.RecommendFragment

/**
 * Home: the menu opens search and settings; the pager holds the pages.
 */
class HomeFragment : BaseMusicNavFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    /**
     * Tab titles by position; their order must match the fragments given to the pager.
     */
    private val titles = listOf("推荐", "歌单", "排行榜", "歌手")

    override fun initView() {
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.search -> findNavController().navigate(NavGraphDirections.actionSearch())
                R.id.setting -> findNavController().navigate(NavGraphDirections.actionSetting())
            }
            // Every menu click is reported as handled, whichever item it was.
            true
        }
        // The pager's position indexes both this list and titles.
        binding.vp.adapter = FragmentAdapter(
            listOf(RecommendFragment(), PlayListFragment(), RankFragment(), ArtistFragment())
        )
        TabLayoutMediator(binding.tab.tabLayout, binding.vp) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun initData() {}
}
