/*
 * Builds the recommend page from RecommendViewModel's three StateFlows: tags fill the tab row,
 * playlists fill a three-column grid, and ranks fill a list whose rows each show their first three
 * songs. loadData fetches all three at once and pushes them into the view model, and the
 * collectors started in initView receive each flow. Picking a tab stores its id in the view model
 * before TabSelectedLoader runs. That stored id is what lets loadData leave that tag's playlists
 * in place.
 */
package xyz.valtevo.music.ui.fragment.recommend

import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.media3.session.MediaController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.cache.CacheMode
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicFragment
import xyz.valtevo.music.databinding.FragmentRecommendBinding
import xyz.valtevo.music.databinding.ItemRankBinding
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.model.MusicRankMenuItemModel
import xyz.valtevo.music.model.MusicRankModel
import xyz.valtevo.music.model.PlayListModel
import xyz.valtevo.music.model.PlayListTagModel

/**
 * The first page of home: playlist tags, recommended playlists and the ranks.
 */
class RecommendFragment : BaseMusicFragment<FragmentRecommendBinding>(R.layout.fragment_recommend) {

    /**
     * Computed at most once and without locking, then handed to all three producers below, so they
     * all resolve the same owner, which the lambda gives as this fragment.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, OwnerProducer { this })

    val viewModel: RecommendViewModel by createViewModelLazy(
        RecommendViewModel::class,
        ViewModelStoreProducer(ownerDelegate),
        ViewModelExtrasProducer(null, ownerDelegate),
        ViewModelFactoryProducer(this, ownerDelegate)
    )

    /**
     * The listener indexes this list by tab position, so it must hold the tags in the same order
     * as the tabs; a position past its end is ignored.
     */
    val playListTagModels = mutableListOf<PlayListTagModel>()

    override fun onCreateMediaController(controller: MediaController) {}

    override fun initView() {
        binding.tvFavorite.setOnClickListener { findNavController().navigate(R.id.action_favorite) }
        binding.tvHistory.setOnClickListener { findNavController().navigate(R.id.action_history) }
        binding.tvDownloaded.setOnClickListener { findNavController().navigate(R.id.action_downloaded) }

        binding.recommendRv.grid(3).setup {
            typePool[PlayListModel::class.java] = LayoutTypeFunction(R.layout.item_playlist)
            onClick(R.id.item_playlist) {
                findNavController().navigate(R.id.action_playlist_info, bundleOf("playlist" to getModel<PlayListModel>()))
            }
        }
        binding.rankRv.linear().setup {
            typePool[MusicRankModel::class.java] = LayoutTypeFunction(R.layout.item_rank)
            onBind {
                // Rows are recycled, so the inner list is set up only the first time a row is
                // bound, and later binds just swap its models.
                val rv = getBinding<ItemRankBinding>().musicRv
                // The songs don't scroll, so a tap reaches the rank's card.
                if (rv.adapter == null) rv.apply {
                    layoutManager = object : LinearLayoutManager(context) {
                        override fun canScrollVertically() = false
                    }
                }.setup { typePool[MusicModel::class.java] = LayoutTypeFunction(R.layout.item_list_rank) }
                // Only the first three songs show: a rank of 10 songs shows 3, and a rank of 2
                // shows both.
                rv.models = getModel<MusicRankModel>().musicList.take(3)
            }
            onClick(R.id.item_rank) {
                val rank = getModel<MusicRankModel>()
                val item = MusicRankMenuItemModel(id = rank.id.toString(), name = rank.name, pic = rank.pic, pub = rank.pub)
                findNavController().navigate(R.id.action_rank_info, bundleOf("rank" to item))
            }
        }

        binding.tabPlaylistCate.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tag = playListTagModels.getOrNull(tab.position) ?: return
                // Stored before loading starts, so a refresh that finishes meanwhile sees a tag
                // other than RECOMMEND_TAG and keeps this tab's playlists.
                viewModel.updateCurrentTag(tag.id)
                scope {
                    with(TabSelectedLoader(tab, this@RecommendFragment, tag)) { load() }
                }.catch { toast(it.message) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Each collector stops when the view is destroyed, and a StateFlow hands a new collector
        // its current value first, so a recreated view shows the last lists at once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tagsStateFlow.collect(TagListCollector(this@RecommendFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.playListStateFlow.collect(PlayListCollector(this@RecommendFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rankStateFlow.collect(RankListCollector(this@RecommendFragment))
        }
    }

    override fun initData() {
        // finish() ends the refresh as a success; on an error, finish(false) ends it as a failure
        // and the error's message is toasted.
        binding.refresh.onRefresh {
            scope {
                WriteCacheLoader(this@RecommendFragment).load()
                finish()
            }.catch {
                finish(false)
                toast(it.message)
            }
        }
    }

    /** What the cache holds first, then the network. */
    override fun onFirstLoad() {
        super.onFirstLoad()
        scope {
            // runCatching swallows a failure to read the cache, so the load on the next line still
            // runs, and only that second load's failure reaches the toast.
            runCatching { ReadCacheLoader(this@RecommendFragment).load() }
            WriteCacheLoader(this@RecommendFragment).load()
        }.catch { toast(it.message) }
    }

    /**
     * The three requests run concurrently. Inside coroutineScope, a failure of any of them cancels
     * the others and is rethrown to the caller, but lists already awaited by then have already
     * been pushed.
     */
    suspend fun loadData(cacheMode: CacheMode) = coroutineScope {
        val tags = async { loadPlayListTags(cacheMode) }
        val playLists = async { loadPlayListModels(this, cacheMode) }
        val ranks = async { loadRanks(this, cacheMode) }
        viewModel.updateTags(tags.await())
        // Another tag's playlists stay until that tab is left.
        val recommended = playLists.await().data
        if (viewModel.currentTagStateFlow.value == RecommendViewModel.RECOMMEND_TAG) {
            viewModel.updatePlayListState(recommended)
        }
        viewModel.updateRanks(ranks.await())
    }
}
