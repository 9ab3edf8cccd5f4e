package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.CoroutineScope

/**
 * Always sends true; skipped entirely when mWatchControl is null.
 */
class TimeFormatTrueSetter(private val activity: TestBleTaskActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mWatchControl?.setTimeFormat(true)?.collect(TimeFormatTrueLogger(scope))
    }
}
