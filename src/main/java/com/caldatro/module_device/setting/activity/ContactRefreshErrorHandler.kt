package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.flow.FlowCollector

private class ContactRefreshErrorHandler {
    /**
     * Collector and error are unused; nothing is emitted or logged on failure.
     */
    suspend fun handle(collector: FlowCollector<Any?>, e: Throwable) {
        // Errors are swallowed so the flow completes quietly.
    }
}
