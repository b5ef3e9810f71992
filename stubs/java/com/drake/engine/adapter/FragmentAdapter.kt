// Stand-in for com.drake.engine.adapter.FragmentAdapter (not served here): a ViewPager2 adapter whose
// pages are the given fragments, in order.
package com.drake.engine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a ViewPager2 hosted by [fragment]. */
fun FragmentAdapter(fragment: Fragment, fragments: List<Fragment>): FragmentStateAdapter =
    FragmentListAdapter(fragment, fragments)

// The JVM names differ from the function above, whose JVM signature the first would share.
@JvmName("fragmentAdapterOf")
fun Fragment.FragmentAdapter(fragments: List<Fragment>): FragmentStateAdapter = FragmentListAdapter(this, fragments)

@JvmName("fragmentAdapterOf")
fun FragmentActivity.FragmentAdapter(fragments: List<Fragment>): FragmentStateAdapter =
    FragmentListAdapter(this, fragments)

private class FragmentListAdapter : FragmentStateAdapter {
    private val fragments: List<Fragment>

    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    constructor(activity: FragmentActivity, fragments: List<Fragment>) : super(activity) {
        this.fragments = fragments
    }

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
