package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that discards every emitted value; the shared instance accepts any element type.
 */
class HeartMeasureCollector<T> : FlowCollector<T> {

    companion object {
        val instance = HeartMeasureCollector<Any?>()
    }

    override suspend fun emit(value: T) {
    }
}
