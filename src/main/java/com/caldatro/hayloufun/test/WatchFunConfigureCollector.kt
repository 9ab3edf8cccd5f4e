/*
 * Terminal collector for WatchConfig values: emit forwards each config to logConfig, which
 * debug-logs it under the model's tag.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.flow.FlowCollector

private class WatchFunConfigureCollector(private val model: TestBaseDataViewModel) :
    FlowCollector<WatchConfig> {
    override suspend fun emit(value: WatchConfig) = logConfig(value)

    suspend fun logConfig(config: WatchConfig) =
        LogUtils.d(model.tag, "设备服务能力获取 success ==== $config")
}
