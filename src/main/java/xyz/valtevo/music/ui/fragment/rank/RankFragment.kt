/*
 * Loads the rank menu into a view model and shows each group as a row that holds its own
 * three-column grid of ranks. The view model's state outlives the view, so the list is restored
 * from it and the request runs only while that state is empty; pull to refresh fetches it again.
 */
package xyz.valtevo.music.ui.fragment.rank

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.session.MediaController
import androidx.navigation.fragment.findNavController
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import kotlinx.coroutines.launch
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicFragment
import xyz.valtevo.music.databinding.FragmentRankBinding
import xyz.valtevo.music.databinding.ItemRankMenuBinding
import xyz.valtevo.music.model.MusicRankMenuItemModel
import xyz.valtevo.music.model.MusicRankMenuModel

/**
 * The rank page of home: the rank groups, each a grid of ranks.
 */
class RankFragment : BaseMusicFragment<FragmentRankBinding>(R.layout.fragment_rank) {

    private val viewModel by viewModels<RankViewModel>()

    override fun onCreateMediaController(controller: MediaController) {}

    override fun initView() {
        binding.rvRank.linear().setup {
            addType<MusicRankMenuModel>(R.layout.item_rank_menu)
            onBind {
                val rv = getBinding<ItemRankMenuBinding>().rvMenu
                // Recycled rows keep their nested adapter, so it is set up only on a row's first
                // bind; later binds only swap the grid's models.
                if (rv.adapter == null) rv.grid(3).setup {
                    addType<MusicRankMenuItemModel>(R.layout.item_grid_rank_menu)
                    onClick(R.id.item_rank) {
                        findNavController().navigate(R.id.action_rank_info, bundleOf("rank" to getModel<MusicRankMenuItemModel>()))
                    }
                }
                rv.models = getModel<MusicRankMenuModel>().list
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every state update replaces the whole rank list.
            viewModel.uiState.collect { binding.rvRank.models = it }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                viewModel.updateState(Get<List<MusicRankMenuModel>>("/rank/menu").await())
                // The menu comes in one request, so no more pages follow.
                finish(hasMore = false)
            }.catch {
                showError(it)
                toast(it.message)
            }
        }
        // Loads only the first time for this view model; a recreated view reuses the stored menu.
        if (viewModel.uiState.value.isEmpty()) binding.page.refresh()
    }
}
