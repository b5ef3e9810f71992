/*
 * Loads the index playlist tags on the IO dispatcher with a cache mode chosen by the caller, and
 * suspends until the list arrives.
 */
package xyz.valtevo.music.ui.fragment.recommend

import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import xyz.valtevo.music.model.PlayListTagModel

internal suspend fun CoroutineScope.loadPlayListTags(cacheMode: CacheMode): List<PlayListTagModel> =
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getPlayListTagsRequest("/playlist/getIndexPlayListTags", null) {
            setCacheMode(cacheMode)
        }
    }).await()
