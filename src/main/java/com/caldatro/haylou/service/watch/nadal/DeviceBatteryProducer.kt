package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.setting.BatteryInfoRequest
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.lib_base.utils.tag
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Emits at most one battery percent as a string, then completes.
 */
internal suspend fun ProducerScope<String>.deviceBatteryProducer(helper: NadalWatchControlHelper) {
    val settingComponent = helper.getSettingComponent()
    if (settingComponent != null) {
        val request = settingComponent.generateParams(BatteryInfoRequest::class.java)
        request.optOtherPercents(true)
        request.optStatus(true)
        BleLogUtil.Logger.logWithTag(tag(), "getDeviceBattery")
        val batteryInfo = settingComponent.getBatteryInfo(request)
        BleLogUtil.Logger.logWithTag(batteryInfo.tag(), "getBatteryInfo result:${batteryInfo.isSuccess}")
        if (batteryInfo.isSuccess) {
            val percent = batteryInfo.data.percent
            BleLogUtil.Logger.recordWithTag(batteryInfo.tag(), "getDeviceBattery getBatteryInfo percent:${percent}")
            // Readings outside 1..100, including 0, are neither cached nor sent.
            if (percent in 1..100) {
                WatchDataHelper.setBatteryValue(percent)
                trySend(percent.toString())
            }
        }
    }
    // Reached on every path, so a missing component or a failed query completes the flow with no
    // value.
    close()
    awaitClose(DeviceBatteryEnd)
}
