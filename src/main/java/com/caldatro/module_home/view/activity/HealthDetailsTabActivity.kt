/*
 * Base of the metric history screens: a subclass passes its layout and title string and supplies
 * one fragment per tab, and init wires a ViewPager2 to a TabLayout with four fixed titles. The
 * layout must contain views with the ids titleBar, viewPager and tabLayout, since each lookup is
 * used at once.
 */
package com.caldatro.module_home.view.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.TitleBarLayout
import com.caldatro.module_home.R
import com.brarivia.lib_base.ui.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * A health metric's history: a title bar and the day, week, month and year tabs, each a fragment
 * that shares the activity-scoped view model of the metric.
 */
abstract class HealthDetailsTabActivity(layoutId: Int, private val titleRes: Int) : BaseActivity(layoutId) {

    /**
     * Called by the pager adapter with a position from 0 to 3 and the matching localized title. It
     * must return a new fragment on each call, as FragmentStateAdapter expects.
     */
    abstract fun createTab(index: Int, title: String): Fragment

    override fun init() {
        findViewById<TitleBarLayout>(R.id.titleBar).setTitle(getString(titleRes), ITitleBarLayout.POSITION.LEFT)
        // This list fixes both the number of tabs and the position that createTab receives for
        // each title.
        val titles = listOf(R.string.home_tab_day, R.string.home_tab_week, R.string.home_tab_month, R.string.home_tab_year).map { getString(it) }
        val pager = findViewById<ViewPager2>(R.id.viewPager)
        // Building the adapter on this activity ties the fragments to its fragment manager and
        // lifecycle, so the tabs can reach one activity-scoped view model.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            override fun createFragment(position: Int) = createTab(position, titles[position])
        }
        // The mediator runs after the adapter is set and labels each tab from the same titles
        // list.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayout), pager) { tab, position -> tab.text = titles[position] }.attach()
    }
}
