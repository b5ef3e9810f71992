/*
 * Shared helpers for song screens. setupMusicList makes a RecyclerView a linear BRV list of
 * MusicModel rows and sends row and button taps to the fragment's addPlay and addOrRemoveFavorite.
 * pageList drives a PageRefreshLayout with paged GET requests, runs each page through
 * FavoriteHelper.markFavorites, then appends it.
 */
package xyz.valtevo.music.base

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import xyz.valtevo.music.R
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.model.Page
import xyz.valtevo.music.utils.FavoriteHelper

/**
 * Sent as pageSize with every request and reused to work out whether more pages remain.
 */
const val PAGE_SIZE = 20

/**
 * Song rows (item_list_music): a tap plays the song, btnAdd queues it, btnFavorite toggles it.
 */
fun BaseMusicFragment<*>.setupMusicList(rv: RecyclerView): BindingAdapter = rv.linear().setup {
    addType<MusicModel>(R.layout.item_list_music)
    onClick(R.id.item_music) { addPlay(getModel()) }
    onClick(R.id.btn_add) {
        // Unlike a row tap, this passes immediate = false.
        addPlay(getModel(), immediate = false)
        toast("已添加到播放列表")
    }
    onClick(R.id.btn_favorite) { addOrRemoveFavorite(getModel()) }
}

/**
 * Loads the pages of a list answered as Page<M>: pull down loads page 1 again, pull up the next.
 */
inline fun <reified M> pageList(page: PageRefreshLayout, path: String, crossinline query: UrlRequest.() -> Unit) {
    // One lambda serves both refresh and load-more. index is the page number that
    // PageRefreshLayout keeps, so the same request fetches page 1 on refresh or the following page
    // on load-more.
    val load: PageRefreshLayout.() -> Unit = {
        scope {
            // M is reified, so the request carries the full Page<M> type to the converter.
            val result = Get<Page<M>>(path) {
                query()
                addQuery("pageNo", index)
                addQuery("pageSize", PAGE_SIZE)
            }.await()
            // Worked example: with total 45, page 2 gives 2 * 20 = 40 < 45, so more remain; page 3
            // gives 60 < 45, which is false, so loading stops.
            addData(FavoriteHelper.markFavorites(result.data), hasMore = index * PAGE_SIZE < result.total)
        }.catch {
            showError(it)
            toast(it.message)
        }
    }
    page.onRefresh(load)
    page.onLoadMore(load)
    // The handlers are set first, so this refresh loads page 1 at once.
    page.refresh()
}
