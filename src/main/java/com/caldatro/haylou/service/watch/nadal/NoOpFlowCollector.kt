package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.flow.FlowCollector

class NoOpFlowCollector<T> private constructor() : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Intentionally empty
    }

    companion object {
        /**
         * One shared instance serves every T, since emit never reads its value.
         */
        fun <T> instance(): NoOpFlowCollector<T> = _instance as NoOpFlowCollector<T>
        private val _instance = NoOpFlowCollector<Any?>()
    }
}
