package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.manager.DeviceParamsMapper
import kotlinx.coroutines.CoroutineScope

class BrightTimeSetter(private val activity: TestBleTaskActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Params are built even when mWatchControl is null; only brightenScreenTime is overridden.
        val deviceParams = DeviceParamsMapper.toDeviceParams().apply {
            brightenScreenTime = 5
        }
        activity.mWatchControl?.setBrightTime(deviceParams)?.collect(BrightTimeLogger(scope))
    }
}
