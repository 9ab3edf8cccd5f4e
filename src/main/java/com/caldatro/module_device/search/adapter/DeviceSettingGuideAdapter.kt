/*
 * Feeds a ViewPager2 with guide pages from a list given through setFragments, returning those same
 * fragment instances by position.
 */
package com.caldatro.module_device.search.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caldatro.module_device.search.fragment.DeviceSettingGuideFragment

/**
 * Description:
 * 设备设置向导适配器
 */
class DeviceSettingGuideAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var fragments: List<DeviceSettingGuideFragment> = ArrayList()

    /**
     * Only swaps the list reference and sends no change notification.
     */
    fun setFragments(fragmentList: List<DeviceSettingGuideFragment>) {
        this.fragments = fragmentList
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
