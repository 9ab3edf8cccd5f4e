package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

internal class QueryAlarmMaxCountCollector {
    /**
     * With `in Int`, a FlowCollector<Number> or FlowCollector<Any> may be passed here.
     */
    internal suspend operator fun invoke(collector: FlowCollector<in Int>) {
        // Emits nothing.
    }
}
