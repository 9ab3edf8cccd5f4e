package com.caldatro.haylou.service.watch.nadal

import com.brarivia.lib_base.utils.tag
import app.devicesync.DeviceConfigSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.caldatro.haylou.service.watch.nadal.BleLogUtil

private suspend fun initBleParamsBody(helper: NadalWatchControlHelper, callback: ((Boolean) -> Unit)?) {
    val operationType = DeviceConfigSync.syncDeviceConfig()

    BleLogUtil.logWithTag(operationType.tag(), "开始下发指令 this:$operationType")

    // Starts only after syncDeviceConfig has returned.
    helper.initAction()

    // Report completion on the main thread
    withContext(Dispatchers.Main) {
        // Always true once initAction returns; an exception earlier means the callback never runs.
        callback?.invoke(true)
    }
}
