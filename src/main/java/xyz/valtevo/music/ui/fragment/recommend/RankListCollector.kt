/*
 * Sets each emitted rank list as the models of the fragment's rankRv, so every emission replaces
 * the shown list.
 */
package xyz.valtevo.music.ui.fragment.recommend

import com.drake.brv.utils.models
import kotlinx.coroutines.flow.FlowCollector
import xyz.valtevo.music.model.MusicRankModel

internal class RankListCollector(private val fragment: RecommendFragment) :
    FlowCollector<List<MusicRankModel>> {
    override suspend fun emit(list: List<MusicRankModel>) {
        fragment.binding.rankRv.models = list
    }
}
