package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.CoroutineScope

private class FalseFlowTask(private val activity: TestBleTaskActivity) {
    suspend fun run(scope: CoroutineScope) {
        // Same as TrueFlowTask but passes false; a null flow skips collection.
        val watchHelper = activity.mWatchControl ?: return
        watchHelper.updateMobCallStatus(false, "10000000000", "")
            ?.collect(FalseFlowLogCollector(scope))
    }
}
