/*
 * Shows one artist's details under a collapsing app bar, with a single-page pager of the artist's
 * songs. initView wires the toolbar, tabs and title swapping, and initData binds the artist passed
 * in the navigation arguments to the layout.
 */
package xyz.valtevo.music.ui.fragment.artist

import androidx.navigation.fragment.navArgs
import com.drake.engine.adapter.FragmentAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.abs
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicNavFragment
import xyz.valtevo.music.databinding.FragmentArtistInfoBinding

class ArtistInfoFragment : BaseMusicNavFragment<FragmentArtistInfoBinding>(R.layout.fragment_artist_info) {
    val args: ArtistInfoFragmentArgs by navArgs()
    override fun initView() {
        setAppbar(binding.toolbar, binding.toolbarLayout)
        // There is only one page, so the tab lambda below ignores position.
        binding.vp.adapter = FragmentAdapter(this, listOf(ArtistMusicFragment()))
        TabLayoutMediator(binding.tab.tabLayout, binding.vp) { tab, position ->
            tab.text = "单曲(${args.artist.musicNum})"
        }.attach()

        // This flag is flipped only when the threshold is crossed, so the title is set once per
        // crossing and not on every offset callback.
        var isTitleShow = true

        // The app bar counts as collapsed within 50 px of full collapse. For example, with a
        // totalScrollRange of 300, the artist name appears once the offset reaches 250 or more.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) >= (appBarLayout.totalScrollRange - 50)) {
                // 折叠
                if (isTitleShow) {
                    isTitleShow = false
                    binding.toolbar.title = args.artist.name
                }
            } else {
                if (!isTitleShow) {
                    isTitleShow = true
                    binding.toolbar.title = " "
                }
            }
        })
    }

    override fun initData() {
        binding.m = args.artist
        // This lets the binding refresh from lifecycle-aware data while the fragment is active.
        binding.lifecycleOwner = this
    }
}
