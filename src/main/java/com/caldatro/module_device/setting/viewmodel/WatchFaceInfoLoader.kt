package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.bleRequest

internal class WatchFaceInfoLoader {
    suspend fun load() {
        // Calls bleRequest without the true flag that BtCallStateLoader passes.
        bleRequest { WatchFaceInfoRequest() }
            .collect(WatchFaceInfoCollector)
    }
}
