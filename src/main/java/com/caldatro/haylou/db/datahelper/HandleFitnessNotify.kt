/*
 * Handles a device notify whose data is a FitnessUpdateNotify, checking each flag separately so
 * one notify can trigger several syncs on the helper or a local sport-data update through the
 * ARouter ISportInfo service. Null data and other types are ignored.
 */
package com.caldatro.haylou.db.datahelper

import com.alibaba.android.arouter.launcher.ARouter
import com.hihonor.btapi.component.fitness.FitnessUpdateNotify
import com.hihonor.btapi.data.Notify
import com.caldatro.lib_service.ISportInfo
import java.util.Calendar

private suspend fun handleFitnessNotify(notify: Notify, helper: NadalDataHelper) {
    val data = notify.data ?: return
    when (data) {
        is FitnessUpdateNotify -> {
            if (data.isUpdated(1) || data.isUpdated(2)) {
                helper.refreshFrameItemList()
                helper.syncStressData()
            }
            if (data.isUpdated(4)) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
                // The range is inclusive, so 6:00 through 19:59 syncs sleep, while 20:00 or 5:59
                // does not.
                if (currentHour in 6..19) {
                    helper.syncSleepData()
                }
            }
            if (data.isUpdated(8)) {
                ARouter.getInstance().navigation(ISportInfo::class.java).updateLocalSportData()
            }
        }
    }
}
