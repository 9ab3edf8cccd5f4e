/*
 * Logs a failed today weather request with the exception's string form under the model's tag; the
 * collector argument is unused.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class TodayWeatherErrorHandler (
            val model: TestBaseDataViewModel
    ) {
        suspend operator fun invoke(it: FlowCollector<Any?>, e: Throwable) {
            LogUtils.e(model.tag, "setTodayWeather catch: $e")
        }
    }
