package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_room.table.BoundedDeviceTable

private suspend fun DeviceConfigViewModel.unBindDeviceBody(it: BoundedDeviceTable) {
    clearDeviceData(it.address)
    // connectState turns true only after clearDeviceData has finished.
    connectState.value = true
}
