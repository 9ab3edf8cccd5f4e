package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.CoroutineScope

/**
 * Always sends false; skipped entirely when mWatchControl is null.
 */
class TimeFormatFalseSetter(private val activity: TestBleTaskActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mWatchControl?.setTimeFormat(false)?.collect(TimeFormatFalseLogger(scope))
    }
}
