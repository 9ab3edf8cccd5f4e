package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Discards each emission, so only upstream completion matters to the caller.
 */
private object NullCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
