package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.setting.DefaultConfiguration
import com.hihonor.btapi.data.Response
import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.flow.FlowCollector

class DefaultConfigCollector(private val response: Response<DefaultConfiguration>) :
    FlowCollector<WatchConfig> {
    /**
     * Fills the emitted config in place from the device default configuration.
     */
    override suspend fun emit(value: WatchConfig) {
        value.isSupportScientificSleep = response.data.isSciSleepEnable
        value.isSupportAutoHeart = response.data.isAutoHeartRateEnable
    }
}
