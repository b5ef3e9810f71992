/*
 * Builds a two-page pager of DownloadListFragment, the second page showing finished tasks and the
 * first the rest, with tab titles taken from the same list.
 */
package xyz.valtevo.music.ui.fragment.download

import androidx.core.os.bundleOf
import com.drake.engine.adapter.FragmentAdapter
import com.google.android.material.tabs.TabLayoutMediator
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicNavFragment
import xyz.valtevo.music.databinding.FragmentDownloadBinding

/**
 * The download manager: the running and the finished tasks, a page each.
 */
class DownloadFragment : BaseMusicNavFragment<FragmentDownloadBinding>(R.layout.fragment_download) {

    override fun initView() {
        setAppbar(binding.toolbar)
        val titles = listOf("下载中", "已完成")
        // The titles' indices make the pages: index 1 gets completed true and index 0 gets false,
        // so the title order and the page order must agree.
        binding.vp.adapter = FragmentAdapter(this, titles.indices.map {
            DownloadListFragment().apply { arguments = bundleOf("completed" to (it == 1)) }
        })
        TabLayoutMediator(binding.tab.tabLayout, binding.vp) { tab, position -> tab.text = titles[position] }.attach()
    }

    override fun initData() {}
}
