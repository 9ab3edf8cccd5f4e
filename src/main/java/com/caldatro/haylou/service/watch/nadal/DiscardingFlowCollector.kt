package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow only for its side effects, dropping every emitted value.
 */
object DiscardingFlowCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
