package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.service.watch.WatchConstant
import kotlinx.coroutines.flow.FlowCollector

class BleStateCollector(private val activity: DeviceConfigActivity) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        onBleStateChanged(value)
    }

    private fun onBleStateChanged(state: Int) {
        activity.updateBleState(state)
        // Runs after the UI update, and again on every emission at or above CONNECTED_IDLE.
        if (state >= WatchConstant.WatchBleState.CONNECTED_IDLE) {
            activity.mOtaCheckViewModel.checkOta()
        }
    }
}
