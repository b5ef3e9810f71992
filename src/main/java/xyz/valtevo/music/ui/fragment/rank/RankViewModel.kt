/*
 * Holds the rank menu list in a state flow that starts empty and exposes it read-only to
 * collectors.
 */
package xyz.valtevo.music.ui.fragment.rank

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import xyz.valtevo.music.model.MusicRankMenuModel

class RankViewModel : ViewModel() {
    private val _uiState = MutableStateFlow<List<MusicRankMenuModel>>(emptyList())
    val uiState = _uiState.asStateFlow()

    /**
     * Replaces the whole list; an equal list emits nothing new.
     */
    fun updateState(list: List<MusicRankMenuModel>) {
        _uiState.value = list
    }
}
