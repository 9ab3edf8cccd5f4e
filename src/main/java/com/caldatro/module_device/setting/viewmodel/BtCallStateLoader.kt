package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.bleRequest
import kotlinx.coroutines.flow.e

internal class BtCallStateLoader(
    private val onStateLoaded: (Boolean) -> Unit,
) {
    suspend fun load() {
        // The same onStateLoaded callback is handed to both the mapper and the collector.
        val flow = bleRequest(true) { BtCallStateRequest() }
            .e(BtCallStateMapper(onStateLoaded))

        flow.collect(BtCallStateCollector(onStateLoaded))
    }
}
