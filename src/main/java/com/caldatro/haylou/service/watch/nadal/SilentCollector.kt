package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns immediately on emit; every value, including null, is dropped.
 */
private object SilentCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
