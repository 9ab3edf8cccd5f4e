/*
 * Writes freshly loaded sleep details into each home list entry of item type 8 and redraws those
 * rows.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.module_home.bean.SleepDetailsBean
import logging.Logger

class SleepDetailsCallback(private val fragment: HomeFragment) : (SleepDetailsBean.SleepDetailsList?) -> Unit {
    override fun invoke(sleep: SleepDetailsBean.SleepDetailsList?) {
        Logger.log("mSleepViewModel sleepDayDataEntity $sleep ")
        (fragment.homeViewModel.providerListLiveData.value)?.forEachIndexed { index, data ->
            if (data.multiType.itemType == 8 && sleep != null) {
                data.sleepDetails = sleep
                // Only the changed row is redrawn, e.g. a type-8 entry at index 3 notifies
                // position 3.
                fragment.adapter.notifyItemChanged(index)
            }
        }
    }
}
