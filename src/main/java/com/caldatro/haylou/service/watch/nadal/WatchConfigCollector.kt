package com.caldatro.haylou.service.watch.nadal

import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.flow.FlowCollector

class WatchConfigCollector private constructor() : FlowCollector<WatchConfig> {
    private suspend fun handleConfig(value: WatchConfig) {


    }

    override suspend fun emit(value: WatchConfig) {
        handleConfig(value)
    }

    companion object {
        /**
         * Single shared instance; the private constructor blocks others.
         */
        val instance = WatchConfigCollector()
    }
}
