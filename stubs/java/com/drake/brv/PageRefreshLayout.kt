// Stand-in for com.drake.brv.PageRefreshLayout (not served here): a SwipeRefreshLayout that pages the
// BindingAdapter of its first RecyclerView (pull down for page 1, scroll to the end for the next page).
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drake.brv.utils.bindingAdapter

/**
 * BRV's own PageRefreshLayout extends SmartRefreshLayout; this stub extends SwipeRefreshLayout, so
 * it has none of that layout's header and footer views or their states, only the pull-down
 * spinner.
 */
open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    /** The page being loaded; 1 on refresh, one more on each load-more. */
    var index = 1

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null
    private var hasMore = true
    private var loadingMore = false
    private var scrollTarget: RecyclerView? = null

    private val endListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val atEnd = !recyclerView.canScrollVertically(1) && !recyclerView.canScrollHorizontally(1)
            if ((dx > 0 || dy > 0) && atEnd && hasMore && !loadingMore && !isRefreshing && loadMoreBlock != null) {
                loadMore()
            }
        }
    }

    init {
        setOnRefreshListener { startRefresh() }
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        watchScroll()
        return this
    }

    /** Shows the spinner and runs the refresh block for page 1. */
    fun refresh() {
        isRefreshing = true
        startRefresh()
    }

    /** Runs the load-more block for the next page. */
    fun loadMore() {
        index++
        loadingMore = true
        loadMoreBlock?.invoke(this) ?: finish()
    }

    /** Page 1 replaces the list's models, a later page appends to them; then [finish]. */
    fun addData(data: List<Any?>?, hasMore: Boolean = true) {
        val rv = findRecyclerView(this) ?: throw IllegalStateException("PageRefreshLayout without RecyclerView")
        if (index == 1) rv.bindingAdapter.models = data else rv.bindingAdapter.addModels(data)
        finish(true, hasMore)
    }

    /** Stops the spinner; a failed load-more steps [index] back so the same page is asked again. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (!success && loadingMore && index > 1) index--
        loadingMore = false
        isRefreshing = false
        this.hasMore = hasMore
    }

    fun showError(error: Any? = null) {
        finish(false)
    }

    /** A list that can still scroll up takes the pull, not the refresh. */
    override fun canChildScrollUp() =
        scrollTarget?.canScrollVertically(-1) == true || super.canChildScrollUp()

    override fun onFinishInflate() {
        super.onFinishInflate()
        watchScroll()
    }

    /**
     * SwipeRefreshLayout resets its spinner when it leaves the window, which asks for layout. Where it
     * leaves in the middle of a layout pass (a pager moving its pages), the window drops that request
     * and clears this view's layout mark once it is gone, so a request that its list made before, such
     * as for new models, would be lost. While leaving, the mark is set without asking the window.
     */
    private var detaching = false

    override fun requestLayout() {
        if (detaching) forceLayout() else super.requestLayout()
    }

    override fun onDetachedFromWindow() {
        detaching = true
        super.onDetachedFromWindow()
        detaching = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        watchScroll()
    }

    private fun startRefresh() {
        index = 1
        hasMore = true
        loadingMore = false
        refreshBlock?.invoke(this) ?: finish()
    }

    private fun watchScroll() {
        val rv = findRecyclerView(this)
        if (rv === scrollTarget) return
        scrollTarget?.removeOnScrollListener(endListener)
        rv?.addOnScrollListener(endListener)
        scrollTarget = rv
    }

    /** The first RecyclerView under [group], nearest levels first. */
    private fun findRecyclerView(group: ViewGroup): RecyclerView? {
        val queue = ArrayDeque<View>()
        for (i in 0 until group.childCount) queue.add(group.getChildAt(i))
        while (queue.isNotEmpty()) {
            val v = queue.removeFirst()
            if (v is RecyclerView) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) queue.add(v.getChildAt(i))
        }
        return null
    }
}
