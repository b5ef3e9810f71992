/*
 * Function that returns the one wrapped fragment on every invocation.
 */
package xyz.valtevo.music.ui.fragment.recommend

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment by { fragment };
