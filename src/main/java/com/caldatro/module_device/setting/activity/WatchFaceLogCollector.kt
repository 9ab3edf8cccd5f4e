/*
 * Collects WatchFaceInfo emissions and writes each one's toString to the debug log, tagged by
 * logTag of the stored scope.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.data.bean.WatchFaceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class WatchFaceLogCollector(private val coroutineScope: CoroutineScope) :
    FlowCollector<WatchFaceInfo> {
    suspend fun logFaceInfo(value: WatchFaceInfo) {
        Log.d(logTag(coroutineScope), value.toString())
    }

    /**
     * Delegates to logFaceInfo, which can also be called directly to log a value outside a flow.
     */
    override suspend fun emit(value: WatchFaceInfo) {
        logFaceInfo(value)
    }
}
