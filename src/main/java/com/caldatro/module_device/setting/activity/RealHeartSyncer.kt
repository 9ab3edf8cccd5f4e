package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the sync flow completes; nothing runs without mWatchControl.
 */
class RealHeartSyncer(private val activity: TestBleTaskActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mWatchControl?.syncRealHeartData()?.collect(RealHeartLogger(scope))
    }
}
