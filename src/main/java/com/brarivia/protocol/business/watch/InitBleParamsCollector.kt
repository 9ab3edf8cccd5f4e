package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

internal class InitBleParamsCollector {
    /**
     * The operator form lets callers write instance(flowCollector); returning completes with no
     * values.
     */
    internal suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Emits nothing.
    }
}
