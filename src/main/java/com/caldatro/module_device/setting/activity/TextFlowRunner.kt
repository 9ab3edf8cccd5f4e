package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.bleRequest
import com.caldatro.lib_common.ktx.parseIntSafe
import kotlinx.coroutines.CoroutineScope

/**
 * Same request as runObjectFlow, but both thresholds arrive as strings, low first.
 */
private suspend fun CoroutineScope.runTextFlow(
    activity: TestBleTaskActivity,
    low: String,
    high: String
) {
    bleRequest<Any> {
        activity.mWatchControl?.setHeartWarning(low.parseIntSafe(), high.parseIntSafe())
    }.collect(TextLogCollector(this@runTextFlow))
}
