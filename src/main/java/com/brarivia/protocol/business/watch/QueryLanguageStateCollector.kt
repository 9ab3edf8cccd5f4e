package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

internal class QueryLanguageStateCollector {
    /**
     * With `in Int`, supertype collectors are accepted; they only ever observe completion.
     */
    internal suspend operator fun invoke(collector: FlowCollector<in Int>) {
        // Emits nothing.
    }
}
