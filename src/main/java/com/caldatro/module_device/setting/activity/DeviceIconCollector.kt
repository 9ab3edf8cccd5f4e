package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.flow.FlowCollector

class DeviceIconCollector(private val activity: DeviceConfigActivity) : FlowCollector<Any?> {

    /**
     * The emitted value is ignored; any emission just calls setDeviceIcon.
     */
    override suspend fun emit(value: Any?) {
        activity.setDeviceIcon()
    }
}
