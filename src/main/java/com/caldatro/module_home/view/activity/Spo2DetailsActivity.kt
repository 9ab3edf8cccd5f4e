/*
 * Hosts the blood-oxygen history tabs for watches that measure SpO2. The shared tab activity does
 * the setup, and this class maps positions to fragments.
 */
package com.caldatro.module_home.view.activity

import androidx.fragment.app.Fragment
import app.resources.LayoutIds
import app.resources.StringResources
import com.caldatro.module_home.view.fragment.Spo2DetailsDayFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsMonthFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsWeekFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsYearFragment

/**
 * Blood-oxygen history (Spo2ViewModel), opened from the SpO2 card of a watch that measures it.
 */
class Spo2DetailsActivity : HealthDetailsTabActivity(LayoutIds.activity_spo2_details, StringResources.home_spo2) {

    /**
     * The order must match the base titles (day, week, month, year). Indexes above 2 all resolve
     * to the year fragment.
     */
    override fun createTab(index: Int, title: String): Fragment = when (index) {
        0 -> Spo2DetailsDayFragment.newInstance(title)
        1 -> Spo2DetailsWeekFragment.newInstance(title)
        2 -> Spo2DetailsMonthFragment.newInstance(title)
        else -> Spo2DetailsYearFragment.newInstance(title)
    }
}
