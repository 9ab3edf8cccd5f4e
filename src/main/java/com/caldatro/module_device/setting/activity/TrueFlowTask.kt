package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.CoroutineScope

private class TrueFlowTask(private val activity: TestBleTaskActivity) {
    suspend fun run(scope: CoroutineScope) {
        // Stops if mWatchControl is null; a null flow skips collection entirely.
        val watchHelper = activity.mWatchControl ?: return
        watchHelper.updateMobCallStatus(true, "10000000000", "")
            ?.collect(TrueFlowLogCollector(scope))
    }
}
