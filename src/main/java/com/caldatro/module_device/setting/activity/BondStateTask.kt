package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.CoroutineScope

private class BondStateTask(private val activity: TestBleTaskActivity) {
    suspend fun run(scope: CoroutineScope) {
        val watchHelper = activity.mWatchControl ?: return
        // There is no catch here, so errors from removeBond's flow propagate out of run.
        watchHelper.removeBond()?.collect(BondStateLogCollector(scope))
    }
}
