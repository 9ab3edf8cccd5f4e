/*
 * Stress details screen with four tabs, built on the base tab activity with its own layout and the
 * pressure title.
 */
package com.caldatro.module_home.stress.ui

import androidx.fragment.app.Fragment
import app.resources.LayoutIds
import app.resources.StringResources
import com.caldatro.module_home.stress.fragment.StressDetailsDayFragment
import com.caldatro.module_home.stress.fragment.StressDetailsMonthFragment
import com.caldatro.module_home.stress.fragment.StressDetailsWeekFragment
import com.caldatro.module_home.stress.fragment.StressDetailsYearFragment
import com.caldatro.module_home.view.activity.HealthDetailsTabActivity

/**
 * Stress history (StressViewModel), opened from the stress card of a watch that measures it.
 */
class StressDetailsActivity : HealthDetailsTabActivity(LayoutIds.stress_activity_details, StringResources.watch_menu_pressure) {

    /**
     * Index 0 gives the day tab, 1 week and 2 month; any other index, such as 3, falls through to
     * the year tab. Each fragment receives the tab's title.
     */
    override fun createTab(index: Int, title: String): Fragment = when (index) {
        0 -> StressDetailsDayFragment.newInstance(title)
        1 -> StressDetailsWeekFragment.newInstance(title)
        2 -> StressDetailsMonthFragment.newInstance(title)
        else -> StressDetailsYearFragment.newInstance(title)
    }
}
