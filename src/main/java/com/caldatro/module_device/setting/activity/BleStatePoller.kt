package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.lastValue as currentValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class BleStatePoller(private val activity: DeviceConfigActivity) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        pollBleState(value)
    }

    /**
     * The emitted state is unused; the observer's current value is read instead.
     */
    private suspend fun pollBleState(state: Int) {
        if (WatchDataHelper.connectStateObserver.currentValue() >= WatchConstant.WatchBleState.DEVICE_INIT_SUCCESS) {
            activity.updateBleState(WatchDataHelper.connectStateObserver.currentValue())
        } else {
            // Device not initialised yet: wait a second, then report the current state
            delay(1000)
            // Whatever is read after the delay is reported, even if still below
            // DEVICE_INIT_SUCCESS; no retry follows.
            activity.updateBleState(WatchDataHelper.connectStateObserver.currentValue())
        }
    }
}
