package com.caldatro.module_device.setting.activity

import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.CoroutineScope

class SportTargetSetter(private val activity: TestBleTaskActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every call sends the same fixed targets; without mWatchControl the object is built but
        // never sent.
        SportTarget().apply {
            targetDistance = 3000
            targetCal = 1000
            targetSteps = 8000
            targetActiveDuration = 50
        }.let { target ->
            activity.mWatchControl?.setSportTarget(target)?.collect(SportTargetLogger(scope))
        }
    }
}
