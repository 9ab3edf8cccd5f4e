package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emitted booleans, null included, go to collectBoolean, which ignores them.
 */
private object BooleanCollector : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        collectBoolean(value)
    }

    suspend fun collectBoolean(value: Boolean?) = Unit
}
