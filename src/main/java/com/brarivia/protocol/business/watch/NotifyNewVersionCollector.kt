package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

internal class NotifyNewVersionCollector {
    /**
     * Callers awaiting a value from this must handle an empty, completed flow.
     */
    internal suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Emits nothing.
    }
}
