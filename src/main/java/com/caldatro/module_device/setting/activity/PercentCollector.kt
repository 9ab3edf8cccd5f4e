package com.caldatro.module_device.setting.activity

import android.view.View
import com.caldatro.haylou.utils.AppContextHolder
import com.caldatro.module_device.DeviceStringIds
import kotlinx.coroutines.flow.FlowCollector

class PercentCollector(private val activity: DeviceConfigActivity) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        updatePercent(value)
    }

    private fun updatePercent(percent: Int) {
        // Only 1 to 100 counts as a reading; 0, negatives and values above 100 hide all four
        // battery views instead.
        if (percent in 1..100) {
            // One percent feeds both sides, so 57 sets the text and power view on left and right
            // alike.
            activity.mBinder.layoutBattery.tvLeftBat.setText(AppContextHolder.context.getString(DeviceStringIds.common_percent_value, percent.toString()))
            activity.mBinder.layoutBattery.viewBatLeft.setPower(percent)
            activity.mBinder.layoutBattery.tvRightBat.setText(AppContextHolder.context.getString(DeviceStringIds.common_percent_value, percent.toString()))
            activity.mBinder.layoutBattery.viewBatRight.setPower(percent)
        } else {
            activity.mBinder.layoutBattery.tvLeftBat.visibility = View.GONE
            activity.mBinder.layoutBattery.viewBatLeft.visibility = View.GONE
            activity.mBinder.layoutBattery.tvRightBat.visibility = View.GONE
            activity.mBinder.layoutBattery.viewBatRight.visibility = View.GONE
        }
    }
}
