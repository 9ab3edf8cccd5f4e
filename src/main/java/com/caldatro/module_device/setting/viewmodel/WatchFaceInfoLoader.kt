/*
 * Runs the face info request through bleRequest, drops null results, and hands every remaining
 * result to WatchFaceInfoCollector.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.bleRequest
import kotlinx.coroutines.flow.filterNotNull

internal class WatchFaceInfoLoader {
    suspend fun load() {
        bleRequest { WatchFaceInfoRequest() }
            .filterNotNull().collect(WatchFaceInfoCollector)
    }
}
