/*
 * Loads the playlist page for a selected category tab and hands the page data to the fragment's
 * view model. The tab at position 0 queries the recommend endpoint, and any other tab queries by
 * tag. The query parameters are built from the given tag's id in both cases. load suspends until
 * the IO request completes.
 */
package xyz.valtevo.music.ui.fragment.recommend

import com.drake.net.internal.NetDeferred
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import xyz.valtevo.music.model.PlayListTagModel
import xyz.valtevo.music.model.QueryPlayListParams

internal class TabSelectedLoader(
    private val tab: TabLayout.Tab,
    private val fragment: RecommendFragment,
    private val playListTag: PlayListTagModel
) {
    suspend fun CoroutineScope.load() {
        val path = if (tab.position == 0) "/playlist/recommend" else "/playlist/getPlayListByTag"
        // Adding a new SupervisorJob makes it the parent of this async, so a failed request does
        // not cancel the calling scope.
        val page = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            with(RecommendPageRequest(path, null, {
                val params = QueryPlayListParams(playListTag.id)
                // Every String, Number or Boolean field of the params becomes a query parameter
                for (field in params::class.java.declaredFields) {
                    field.isAccessible = true
                    when (val value = field.get(params)) {
                        is String -> it.addQuery(field.name, value)
                        is Number -> it.addQuery(field.name, value)
                        is Boolean -> it.addQuery(field.name, value)
                    }
                }
            })) { fetch() }
        }).await()
        fragment.viewModel.updatePlayListState(page.data)
    }
}
