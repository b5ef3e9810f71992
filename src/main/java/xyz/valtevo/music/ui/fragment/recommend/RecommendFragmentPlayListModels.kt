/*
 * Fetches the recommended playlists page, turning a params object's fields into query parameters
 * by reflection and applying the caller's cache mode before awaiting the parsed page.
 */
package xyz.valtevo.music.ui.fragment.recommend

import com.drake.net.Get
import com.drake.net.cache.CacheMode
import kotlinx.coroutines.CoroutineScope
import xyz.valtevo.music.model.Page
import xyz.valtevo.music.model.PlayListModel
import xyz.valtevo.music.model.QueryPlayListParams

/**
 * Recommend Playlist List
 */
internal suspend fun loadPlayListModels(
    scope: CoroutineScope,
    cacheMode: CacheMode
): Page<PlayListModel> {
    return scope.Get<Page<PlayListModel>>("/playlist/recommend") {
        val params = QueryPlayListParams("rcm")
        // Every String, Number or Boolean field of the params becomes a query parameter
        params.javaClass.declaredFields.forEach { field ->
            field.isAccessible = true
            // Null values and fields of any other type are skipped.
            when (val value = field.get(params)) {
                is String -> addQuery(field.name, value)
                is Number -> addQuery(field.name, value)
                is Boolean -> addQuery(field.name, value)
            }
        }
        setCacheMode(cacheMode)
    }.await()
}
