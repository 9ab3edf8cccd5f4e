package com.caldatro.module_device.setting.activity

import com.brarivia.protocol.business.bean.request.LongSitRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a default-constructed LongSitRequest; does nothing when mWatchControl is null.
 */
class LongSitReminderSetter(private val activity: TestBleTaskActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = LongSitRequest()
        activity.mWatchControl?.setLongSitReminder(request)?.collect(LongSitReminderLogger(scope))
    }
}
