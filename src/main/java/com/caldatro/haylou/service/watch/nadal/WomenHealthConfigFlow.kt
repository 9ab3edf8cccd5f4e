package com.caldatro.haylou.service.watch.nadal

import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one WomenHealthConfig built with its no-argument constructor.
 */
private suspend fun FlowCollector<WomenHealthConfig>.emitWomenHealthConfig() {
    emit(
        WomenHealthConfig()
    )
}
