package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

internal class QueryPlateStateCollector {
    /**
     * Consumers using first() on the resulting flow get NoSuchElementException.
     */
    internal suspend operator fun invoke(collector: FlowCollector<in Int>) {
        // Emits nothing.
    }
}
