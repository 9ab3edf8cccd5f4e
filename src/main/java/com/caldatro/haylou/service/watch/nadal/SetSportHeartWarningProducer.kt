package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.heartrate.HeartRateZonConfig
import com.caldatro.lib_common.ktx.toJsonString
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 设置运动心率预警
 */
private suspend fun ProducerScope<Any>.setSportHeartWarningProducer(
    maxRate: Int,
    helper: NadalWatchControlHelper,
    enabled: Boolean
) {
    // A max rate of 0 sends nothing, not even the switch state, and the flow completes empty.
    if (maxRate != 0) {
        val heartRateZonConfig = helper.heartRateComponent.generateParams(HeartRateZonConfig::class.java).apply {
            rateWarnSwitch = enabled
            rateWarnMaxRate = maxRate
        }
        NadalLog.log("setSportHeartWarning 下发运动心率 ${heartRateZonConfig.toJsonString()} ")
        val result = helper.heartRateComponent.setHeartRateZone(heartRateZonConfig)
        NadalLog.log("setHeartRateZone result:${result.isSuccess}")
        // A failed call still emits false rather than ending empty.
        trySend(result.isSuccess)
    }
    close()
    awaitClose {}
}
