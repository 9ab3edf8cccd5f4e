package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Accepts any value, including null, and does nothing with it.
 */
private object IgnoringCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
