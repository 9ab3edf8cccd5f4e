/*
 * Hosts the step history tabs. It gives the shared tab activity a layout and title and builds one
 * fragment per position.
 */
package com.caldatro.module_home.view.activity

import androidx.fragment.app.Fragment
import app.resources.LayoutIds
import app.resources.StringResources
import com.caldatro.module_home.view.fragment.StepDetailsDayFragment
import com.caldatro.module_home.view.fragment.StepDetailsMonthFragment
import com.caldatro.module_home.view.fragment.StepDetailsWeekFragment
import com.caldatro.module_home.view.fragment.StepDetailsYearFragment

/**
 * Step history (StepViewModel), opened from the step card.
 */
class StepDetailsActivity : HealthDetailsTabActivity(LayoutIds.activity_step_details, StringResources.home_step_title) {

    /**
     * Position 0 is the day tab, 1 week, 2 month, and any higher index is the year tab.
     */
    override fun createTab(index: Int, title: String): Fragment = when (index) {
        0 -> StepDetailsDayFragment.newInstance(title)
        1 -> StepDetailsWeekFragment.newInstance(title)
        2 -> StepDetailsMonthFragment.newInstance(title)
        else -> StepDetailsYearFragment.newInstance(title)
    }
}
