/*
 * Holds the recommend page's state as StateFlows: three lists that start empty, and the selected
 * tag id, which starts at RECOMMEND_TAG. Each is written only through its update function and
 * exposed read-only. A StateFlow skips a value equal to the one it holds, so pushing an equal list
 * again does not wake the collectors.
 */
package xyz.valtevo.music.ui.fragment.recommend

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import xyz.valtevo.music.model.MusicRankModel
import xyz.valtevo.music.model.PlayListModel
import xyz.valtevo.music.model.PlayListTagModel

class RecommendViewModel : ViewModel() {
    private val _tagsStateFlow = MutableStateFlow<List<PlayListTagModel>>(emptyList())
    val tagsStateFlow = _tagsStateFlow.asStateFlow()

    private val _playListStateFlow = MutableStateFlow<List<PlayListModel>>(emptyList())
    val playListStateFlow = _playListStateFlow.asStateFlow()

    private val _rankStateFlow = MutableStateFlow<List<MusicRankModel>>(emptyList())
    val rankStateFlow = _rankStateFlow.asStateFlow()

    /** The id of the selected tag; the first tag, "rcm", is the recommendations. */
    private val _currentTagStateFlow = MutableStateFlow(RECOMMEND_TAG)
    val currentTagStateFlow = _currentTagStateFlow.asStateFlow()

    fun updateTags(list: List<PlayListTagModel>) {
        _tagsStateFlow.value = list
    }

    fun updatePlayListState(list: List<PlayListModel>) {
        _playListStateFlow.value = list
    }

    fun updateRanks(list: List<MusicRankModel>) {
        _rankStateFlow.value = list
    }

    fun updateCurrentTag(id: String) {
        _currentTagStateFlow.value = id
    }

    companion object {
        /**
         * loadData compares the current tag with this value to decide whether fresh recommended
         * playlists may replace the grid.
         */
        const val RECOMMEND_TAG = "rcm"
    }
}
