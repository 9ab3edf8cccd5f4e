package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.flow.FlowCollector

internal class BondErrorHandler {
    /**
     * Emits nothing, so an upstream error ends collection with no fallback value.
     */
    suspend fun handle(collector: FlowCollector<*>, e: Throwable) {
        // Errors are swallowed so the flow completes quietly.
    }
}
