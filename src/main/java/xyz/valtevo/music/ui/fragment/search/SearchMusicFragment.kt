/*
 * Runs the search screen, where one area shows either the saved keyword history, live suggestions
 * for the typed text, or a pager of four result pages. Text changes choose between history and
 * suggestions. search() stores the keyword, records it in the history table and switches to the
 * results. The result pages are child fragments that read key through searchList, so showResults
 * only has to refresh them for a new keyword.
 */
package xyz.valtevo.music.ui.fragment.search

import android.view.inputmethod.EditorInfo
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.engine.adapter.FragmentAdapter
import com.drake.net.Get
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.google.android.material.tabs.TabLayoutMediator
import org.litepal.LitePal
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicNavFragment
import xyz.valtevo.music.base.pageList
import xyz.valtevo.music.databinding.FragmentSearchMusicBinding
import xyz.valtevo.music.model.search.SearchHistory

/**
 * Search: the history, suggestions while typing, and the results of the searched keyword in pages.
 */
class SearchMusicFragment : BaseMusicNavFragment<FragmentSearchMusicBinding>(R.layout.fragment_search_music) {

    /** The searched keyword, read by the result pages. */
    @Volatile
    var key = ""
        private set

    /**
     * Tab titles, in the same order as the result pages that showResults gives to the adapter.
     */
    private val titles = listOf("单曲", "歌单", "歌手", "专辑")

    /**
     * The pending suggestion request; show() cancels it, so only the request for the latest text
     * can fill the list.
     */
    private var suggestJob: AndroidScope? = null

    override fun initView() {
        setAppbar(binding.toolbar)
        binding.rvHistory.linear(RecyclerView.HORIZONTAL).setup {
            addType<SearchHistory>(R.layout.item_list_history)
            onClick(R.id.item_history) { search(getModel<SearchHistory>().name) }
        }
        binding.rvSuggest.linear().setup {
            addType<String>(R.layout.item_list_suggest)
            onClick(R.id.item_suggest) { search(getModel()) }
        }
        binding.editKey.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(v.text.toString().trim())
            // Only the search action is reported as handled; other actions fall through to the
            // default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        // The searched keyword itself (set by search or restored with the view) asks for nothing.
        binding.editKey.doAfterTextChanged {
            val text = it.toString().trim()
            if (text.isEmpty()) showHistory() else if (text != key) suggest(text)
        }
    }

    override fun initData() {
        // key outlives the view, so coming back to this screen shows the last results rather than
        // the history.
        if (key.isEmpty()) showHistory() else showResults()
    }

    /** Shows one of the history (0), the suggestions (1) and the results (2). */
    private fun show(part: Int) {
        suggestJob?.cancel()
        binding.rvHistory.isVisible = part == 0
        binding.rvSuggest.isVisible = part == 1
        binding.tab.root.isVisible = part == 2
        binding.vp.isVisible = part == 2
    }

    private fun showHistory() {
        show(0)
        // Holds one row per keyword, most recently searched first, because search() bumps updateAt
        // on each use.
        binding.rvHistory.models = LitePal.where().order("updateAt desc").find(SearchHistory::class.java)
    }

    private fun suggest(text: String) {
        show(1)
        val rv = binding.rvSuggest
        suggestJob = scope {
            rv.models = Get<List<String>>("/search/suggest") { addQuery("key", text) }.await()
        }
    }

    fun search(keyword: String) {
        if (keyword.isEmpty()) {
            toast("请输入关键词")
            return
        }
        // Set before setText, so the text watcher sees text equal to key and asks for no
        // suggestions.
        key = keyword
        binding.editKey.setText(keyword)
        binding.editKey.setSelection(keyword.length)
        // Reuses the keyword's existing row if there is one. A new row has id 0 until saved, so it
        // is inserted, while an old row is updated with the new time.
        val history = LitePal.where("name = ?", keyword).findFirst(SearchHistory::class.java)
            ?: SearchHistory(name = keyword)
        history.updateAt = System.currentTimeMillis()
        if (history.id == 0L) history.save() else history.update(history.id)
        WindowCompat.getInsetsController(requireActivity().window, binding.editKey).hide(WindowInsetsCompat.Type.ime())
        showResults()
    }

    /** Shows the result pages; pages already loaded load the new keyword again. */
    private fun showResults() {
        show(2)
        val vp = binding.vp
        // When the adapter already exists, each result page is refreshed in place; its request
        // lambda reads parent.key afresh, so it pages the new keyword.
        if (vp.adapter != null) {
            childFragmentManager.fragments.forEach { (it.view as? PageRefreshLayout)?.refresh() }
            return
        }
        vp.adapter = FragmentAdapter(
            listOf(SearchMusicListFragment(), SearchPlaylistFragment(), SearchArtistFragment(), SearchAlbumFragment())
        )
        TabLayoutMediator(binding.tab.tabLayout, vp) { tab, position -> tab.text = titles[position] }.attach()
    }
}

/** Pages the results at [path] for the keyword of the parent SearchMusicFragment. */
inline fun <reified M> Fragment.searchList(page: PageRefreshLayout, path: String) {
    // Throws unless this fragment's parent is a SearchMusicFragment.
    val parent = requireParentFragment() as SearchMusicFragment
    pageList<M>(page, path) { addQuery("key", parent.key) }
}
