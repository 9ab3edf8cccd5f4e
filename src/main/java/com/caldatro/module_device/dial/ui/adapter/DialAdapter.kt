/*
 * Supplies the two pages of a ViewPager2 hosted by a FragmentActivity: position 0 builds a
 * DialCenterFragment and position 1 a MyNadalDialFragment.
 */
package com.caldatro.module_device.dial.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caldatro.module_device.dial.ui.DialCenterFragment
import com.caldatro.module_device.dial.ui.MyNadalDialFragment

class DialAdapter(act: FragmentActivity) : FragmentStateAdapter(act) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> DialCenterFragment()
            1 -> MyNadalDialFragment()
            else -> throw RuntimeException("fragment is err")
        }
    }

    /**
     * Must match the cases in createFragment, because any position past them throws.
     */
    override fun getItemCount(): Int {
        return 2
    }
}
