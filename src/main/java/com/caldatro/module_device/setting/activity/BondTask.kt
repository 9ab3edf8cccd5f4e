package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

private class BondTask(private val activity: TestBleTaskActivity) {
    suspend fun run(scope: CoroutineScope) {
        val watchHelper = activity.mWatchControl ?: return
        // catch covers only errors from createBond's flow; failures inside BondLogCollector still
        // propagate.
        watchHelper.createBond()
            ?.catch { BondErrorHandler().handle(this, it) }
            ?.collect(BondLogCollector(scope))
    }
}
