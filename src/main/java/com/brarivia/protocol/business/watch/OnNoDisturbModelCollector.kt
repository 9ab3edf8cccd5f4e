package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

internal class OnNoDisturbModelCollector {
    /**
     * With `in Boolean`, a collector typed for Any or another Boolean supertype is also accepted.
     */
    internal suspend operator fun invoke(collector: FlowCollector<in Boolean>) {
        // Emits nothing.
    }
}
