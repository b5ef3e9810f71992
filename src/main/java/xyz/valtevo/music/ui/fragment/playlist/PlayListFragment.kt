/*
 * Loads the playlist tag categories once, makes a tab for each category, and pages the selected
 * category's playlists in the chosen order into a three-column grid. A change on either tab row
 * shows that category's sub-tags and restarts paging from the first page; refresh and load-more
 * both call loadPlayLists, which reads the current tab positions each time.
 */
package xyz.valtevo.music.ui.fragment.playlist

import androidx.core.os.bundleOf
import androidx.media3.session.MediaController
import androidx.navigation.fragment.findNavController
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.addModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicFragment
import xyz.valtevo.music.databinding.FragmentPlaylistBinding
import xyz.valtevo.music.model.Page
import xyz.valtevo.music.model.PlayListModel
import xyz.valtevo.music.model.PlayListTagModel
import xyz.valtevo.music.model.QueryPlayListParams

/**
 * The playlist page of home: tag categories with their sub-tags, the order, and the category's
 * playlists, paged.
 */
class PlayListFragment : BaseMusicFragment<FragmentPlaylistBinding>(R.layout.fragment_playlist) {

    /**
     * Empty until the tag request returns; while it is empty, loadPlayLists finishes at once.
     */
    private var categories = listOf<PlayListTagModel>()

    private val orders = listOf("hot" to "最热", "new" to "最新")

    /**
     * The default page size of QueryPlayListParams, used both in the request and in the has-more
     * test.
     */
    private val pageSize = QueryPlayListParams().pageSize

    override fun onCreateMediaController(controller: MediaController) {}

    override fun initView() {
        binding.rvTag.linear(RecyclerView.HORIZONTAL).setup {
            addType<PlayListTagModel>(R.layout.item_list_tag)
            onClick(R.id.item_tag) {
                findNavController().navigate(R.id.action_playlist_type, bundleOf("playListTag" to getModel<PlayListTagModel>()))
            }
        }
        binding.rvPlaylist.grid(3).setup {
            addType<PlayListModel>(R.layout.item_playlist)
            onClick(R.id.item_playlist) {
                findNavController().navigate(R.id.action_playlist_info, bundleOf("playlist" to getModel<PlayListModel>()))
            }
        }
        // The order tabs are added before the listener is registered, so their first selection
        // triggers no load.
        orders.forEach { binding.tabOrder.addTab(binding.tabOrder.newTab().setText(it.second)) }
        val reload = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Sub-tags of the selected category; with no category selected the list gets null.
                binding.rvTag.models = categories.getOrNull(binding.tabPlaylistCate.selectedTabPosition)?.data
                binding.refresh.refresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        binding.tabPlaylistCate.addOnTabSelectedListener(reload)
        binding.tabOrder.addOnTabSelectedListener(reload)
    }

    override fun initData() {
        binding.refresh.onRefresh { loadPlayLists() }
        binding.refresh.onLoadMore { loadPlayLists() }
        scope {
            categories = Get<List<PlayListTagModel>>("/playlist/getAllTags").await()
            // Selecting the first tab loads its playlists.
            categories.forEach { binding.tabPlaylistCate.addTab(binding.tabPlaylistCate.newTab().setText(it.name)) }
        }.catch { toast(it.message) }
    }

    private fun PageRefreshLayout.loadPlayLists() {
        // There is nothing to load without a selected category, so the refresh or load-more just
        // ends.
        val category = categories.getOrNull(binding.tabPlaylistCate.selectedTabPosition) ?: return finish()
        scope {
            val page = Get<Page<PlayListModel>>("/playlist/getPlayListByTag") {
                addQuery("id", category.id)
                addQuery("pageNo", index)
                addQuery("pageSize", pageSize)
                // With no order tab selected the position is -1, which is coerced to 0, the first
                // order.
                addQuery("order", orders[binding.tabOrder.selectedTabPosition.coerceAtLeast(0)].first)
            }.await()
            // Page 1 replaces the grid, and later pages are appended to it.
            if (index == 1) binding.rvPlaylist.models = page.data else binding.rvPlaylist.addModels(page.data)
            // More pages remain while the rows so far are fewer than the total: with 20 per page
            // and a total of 45, page 2 gives 40 and more follow; page 3 gives 60 and is the last.
            finish(hasMore = index * pageSize < page.total)
        }.catch {
            showError(it)
            toast(it.message)
        }
    }
}
