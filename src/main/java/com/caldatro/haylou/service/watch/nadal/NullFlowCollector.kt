package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every emitted value is ignored, so collecting just runs the flow to completion.
 */
object NullFlowCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {

    }
}
