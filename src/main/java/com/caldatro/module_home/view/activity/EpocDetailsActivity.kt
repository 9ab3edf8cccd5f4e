/*
 * Hosts the VO2max history tabs: the layout and title go up to the shared tab activity, and this
 * class maps each pager position to one fragment.
 */
package com.caldatro.module_home.view.activity

import androidx.fragment.app.Fragment
import app.resources.LayoutIds
import app.resources.StringResources
import com.caldatro.module_home.view.fragment.MaxMetDetailsDayFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsMonthFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsWeekFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsYearFragment

/**
 * VO2max history (MaxMetViewModel), opened from the VO2max card.
 */
class EpocDetailsActivity : HealthDetailsTabActivity(LayoutIds.activity_epoc_details, StringResources.home_max_met_title) {

    /**
     * Position 0 is the day tab and 3, or any higher index, is the year tab. The title string
     * comes from the base class list at the same position.
     */
    override fun createTab(index: Int, title: String): Fragment = when (index) {
        0 -> MaxMetDetailsDayFragment.newInstance(title)
        1 -> MaxMetDetailsWeekFragment.newInstance(title)
        2 -> MaxMetDetailsMonthFragment.newInstance(title)
        else -> MaxMetDetailsYearFragment.newInstance(title)
    }
}
