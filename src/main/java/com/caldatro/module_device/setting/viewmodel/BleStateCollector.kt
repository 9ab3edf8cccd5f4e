/*
 * Stores each BLE state code received from the flow in the view model's bleState, and requests
 * device info once the watch reports connected idle.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.service.watch.WatchConstant
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal class BleStateCollector(
    private val model: DeviceConfigViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The state is logged in hexadecimal, so 18 prints as 12.
        Logger.log(model.logTag(), "onChange, state is ${value.toString(16)}")
        model.bleState.value = value
        if (value == WatchConstant.WatchBleState.CONNECTED_IDLE) {
            model.getDeviceInfo()
        }
    }
}
