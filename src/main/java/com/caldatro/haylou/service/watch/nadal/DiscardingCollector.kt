package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops every value, so collecting runs the flow only for side effects.
 */
private object DiscardingCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
