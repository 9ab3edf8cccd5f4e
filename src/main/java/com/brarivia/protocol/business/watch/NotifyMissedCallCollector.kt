package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

internal class NotifyMissedCallCollector {
    /**
     * It returns at once, so downstream collectors see completion and never a value.
     */
    internal suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Emits nothing.
    }
}
