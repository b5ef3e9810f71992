/*
 * Sets each emitted playlist list as the models of the fragment's recommendRv, so every emission
 * replaces the shown list.
 */
package xyz.valtevo.music.ui.fragment.recommend

import com.drake.brv.utils.models
import kotlinx.coroutines.flow.FlowCollector
import xyz.valtevo.music.model.PlayListModel

internal class PlayListCollector(private val fragment: RecommendFragment) :
    FlowCollector<List<PlayListModel>> {
    override suspend fun emit(list: List<PlayListModel>) {
        fragment.binding.recommendRv.models = list
    }
}
