package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

internal class QueryWatchSportStateCollector {
    /**
     * Consumers should prefer firstOrNull(), since completion arrives with no Int.
     */
    internal suspend operator fun invoke(collector: FlowCollector<in Int>) {
        // Emits nothing.
    }
}
