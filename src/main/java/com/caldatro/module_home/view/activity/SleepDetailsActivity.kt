package com.caldatro.module_home.view.activity

import androidx.fragment.app.Fragment
import app.resources.LayoutIds
import app.resources.StringResources
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.caldatro.module_home.view.fragment.SleepDetailsMonthFragment
import com.caldatro.module_home.view.fragment.SleepDetailsWeekFragment
import com.caldatro.module_home.view.fragment.SleepDetailsYearFragment

/**
 * Sleep history (SleepViewModel), opened from the sleep card.
 */
class SleepDetailsActivity : HealthDetailsTabActivity(LayoutIds.activity_sleep_details, StringResources.home_sleep) {

    override fun createTab(index: Int, title: String): Fragment = when (index) {
        0 -> SleepDetailsDayFragment.newInstance(title)
        1 -> SleepDetailsWeekFragment.newInstance(title)
        2 -> SleepDetailsMonthFragment.newInstance(title)
        else -> SleepDetailsYearFragment.newInstance(title)
    }
}
