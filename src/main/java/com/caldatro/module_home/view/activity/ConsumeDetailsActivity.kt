/*
 * Hosts the calorie history tabs: the shared tab activity builds the title bar and pager, and this
 * class only supplies the fragment for each position.
 */
package com.caldatro.module_home.view.activity

import androidx.fragment.app.Fragment
import app.resources.LayoutIds
import app.resources.StringResources
import com.caldatro.module_home.view.fragment.ConsumeDetailsDayFragment
import com.caldatro.module_home.view.fragment.ConsumeDetailsMonthFragment
import com.caldatro.module_home.view.fragment.ConsumeDetailsWeekFragment
import com.caldatro.module_home.view.fragment.ConsumeDetailsYearFragment

/**
 * Calorie history (ConsumeViewModel), opened from the calorie card.
 */
class ConsumeDetailsActivity : HealthDetailsTabActivity(LayoutIds.activity_consume_details, StringResources.home_consume) {

    /**
     * Positions follow the base class title order (day, week, month, year). Any index above 2
     * falls to the year fragment, and each fragment gets its tab title as its only argument.
     */
    override fun createTab(index: Int, title: String): Fragment = when (index) {
        0 -> ConsumeDetailsDayFragment.newInstance(title)
        1 -> ConsumeDetailsWeekFragment.newInstance(title)
        2 -> ConsumeDetailsMonthFragment.newInstance(title)
        else -> ConsumeDetailsYearFragment.newInstance(title)
    }
}
