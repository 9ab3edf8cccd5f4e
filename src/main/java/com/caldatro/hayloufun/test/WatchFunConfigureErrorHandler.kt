/*
 * Error callback for the WatchConfig flow whose parameters match a catch action. It logs a fixed
 * error line and ignores the exception.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.flow.FlowCollector

private class WatchFunConfigureErrorHandler(private val model: TestBaseDataViewModel) {
    suspend operator fun invoke(collector: FlowCollector<WatchConfig>, e: Throwable) {
        LogUtils.e(model.tag, "设备服务能力获取 error ====")
    }
}
