package com.caldatro.module_device.setting.viewmodel

import app.devicesync.DeviceConfigSync

private suspend fun syncDeviceConfigDataBody(callBack: (isOk: Boolean) -> Unit) {
    val syncSuc = DeviceConfigSync.syncDeviceConfig()
    // The callback runs only after the suspending sync returns.
    callBack(syncSuc)
}
