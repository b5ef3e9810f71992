/*
 * Fetches the rank list with the caller's cache mode, then cleans each rank's leader text.
 */
package xyz.valtevo.music.ui.fragment.recommend

import com.drake.net.Get
import com.drake.net.cache.CacheMode
import kotlinx.coroutines.CoroutineScope
import xyz.valtevo.music.model.MusicRankModel

/**
 * Rank Model List
 */
internal suspend fun loadRanks(
    scope: CoroutineScope,
    cacheMode: CacheMode
): List<MusicRankModel> {
    return scope.Get<List<MusicRankModel>>("/rank/index") {
        setCacheMode(cacheMode)
    }.await().onEach { it.apply {
        // replace removes every occurrence of the fixed text, not only the first.
        this.leader = this.leader.replace("酷我", "")
    } }
}
