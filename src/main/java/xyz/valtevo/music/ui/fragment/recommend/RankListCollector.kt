package xyz.valtevo.music.ui.fragment.recommend

import com.drake.brv.utils.setModels
import kotlinx.coroutines.flow.FlowCollector
import xyz.valtevo.music.model.MusicRankModel

internal class RankListCollector<T>(private val fragment: RecommendFragment) :
    FlowCollector<List<MusicRankModel>> {
    override suspend fun emit(list: List<MusicRankModel>) {
        // Each emitted list replaces the models shown in the rank list.
        fragment.binding.rankRv.setModels(list)
    }
}
