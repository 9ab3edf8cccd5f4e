package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.bleRequest
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.runObjectFlow(activity: TestBleTaskActivity) {
    bleRequest<Any> {
        // Fixed thresholds, in the same low-then-high order runTextFlow passes.
        activity.mWatchControl?.setHeartWarning(40, 155)
    }.collect(ObjectLogCollector(this@runObjectFlow))
}
