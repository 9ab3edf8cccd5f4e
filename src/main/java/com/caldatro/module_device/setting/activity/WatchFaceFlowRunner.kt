package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.bleRequest
import com.brarivia.protocol.data.bean.WatchFaceInfo
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.runWatchFaceFlow(activity: TestBleTaskActivity) {
    // Each emitted WatchFaceInfo is logged, tagged by logTag of this receiver scope.
    bleRequest<WatchFaceInfo> {
        activity.mWatchControl?.getPlateConfigInfo()
    }.collect(WatchFaceLogCollector(this@runWatchFaceFlow))
}
