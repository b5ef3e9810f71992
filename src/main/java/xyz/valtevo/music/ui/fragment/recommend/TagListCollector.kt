/*
 * Rebuilds the category tabs from each emitted tag list. The fragment's tag list is replaced, all
 * tabs are removed, and one tab is added per tag. A tab is selected only when its id equals the
 * view model's current tag.
 */
package xyz.valtevo.music.ui.fragment.recommend

import kotlinx.coroutines.flow.FlowCollector
import xyz.valtevo.music.model.PlayListTagModel

internal class TagListCollector(private val fragment: RecommendFragment) :
    FlowCollector<List<PlayListTagModel>> {
    override suspend fun emit(list: List<PlayListTagModel>) {
        fragment.playListTagModels.clear()
        fragment.playListTagModels.addAll(list)
        fragment.binding.tabPlaylistCate.removeAllTabs()
        for (model in fragment.playListTagModels) {
            val tab = fragment.binding.tabPlaylistCate.newTab().also { it.text = model.name }
            fragment.binding.tabPlaylistCate.addTab(
                tab, fragment.viewModel.currentTagStateFlow.value == model.id
            )
        }
    }
}
