/*
 * Calling load asks the fragment to load its data in cache WRITE mode.
 */
package xyz.valtevo.music.ui.fragment.recommend

import com.drake.net.cache.CacheMode

internal class WriteCacheLoader(private val fragment: RecommendFragment) {
    suspend fun load() {
        fragment.loadData(CacheMode.WRITE)
    }
}
