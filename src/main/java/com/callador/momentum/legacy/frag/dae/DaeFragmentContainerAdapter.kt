/*
 * Pager adapter for the two pages: position 0 is the list, and any other position is the map, for
 * both titles and fragments. Each page is built with the same back-enabled flag, and only the
 * visible page is resumed.
 */
package com.callador.momentum.legacy.frag.dae

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.callador.momentum.R
import com.callador.momentum.legacy.frag.dae.list.DaeListFragment
import com.callador.momentum.legacy.frag.dae.map.DaeMapFragment

class DaeFragmentContainerAdapter(
        private val context: Context,
        private val isBackEnabled: Boolean,
        fragment: FragmentManager
) : FragmentStatePagerAdapter(fragment, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getPageTitle(position: Int): CharSequence? = when (position) {
            0 -> context.getString((R.string.list))
            else -> context.getString(R.string.map)
        }

    override fun getItem(position: Int):  Fragment = when (position) {
            0 -> DaeListFragment.newInstance(isBackEnabled)
            else -> DaeMapFragment.newInstance(isBackEnabled)
        }

    /**
     * Fixed at two, so the else branches above only ever receive position 1.
     */
    override fun getCount(): Int = 2
}
