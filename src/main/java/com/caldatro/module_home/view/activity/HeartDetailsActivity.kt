/*
 * Hosts the heart-rate history tabs. It hands its layout and title to the shared tab activity and
 * picks the fragment for each pager position.
 */
package com.caldatro.module_home.view.activity

import androidx.fragment.app.Fragment
import app.resources.LayoutIds
import app.resources.StringResources
import com.caldatro.module_home.view.fragment.HeartDetailsDayFragment
import com.caldatro.module_home.view.fragment.HeartDetailsMonthFragment
import com.caldatro.module_home.view.fragment.HeartDetailsWeekFragment
import com.caldatro.module_home.view.fragment.HeartDetailsYearFragment

/**
 * Heart-rate history (HeartViewModel), opened from the heart-rate card.
 */
class HeartDetailsActivity : HealthDetailsTabActivity(LayoutIds.activity_heart_details, StringResources.home_sleep_heart_rate) {

    /**
     * 0 gives day, 1 week, 2 month, and anything else the year fragment. Each fragment receives
     * the title of its own tab.
     */
    override fun createTab(index: Int, title: String): Fragment = when (index) {
        0 -> HeartDetailsDayFragment.newInstance(title)
        1 -> HeartDetailsWeekFragment.newInstance(title)
        2 -> HeartDetailsMonthFragment.newInstance(title)
        else -> HeartDetailsYearFragment.newInstance(title)
    }
}
