/*
 * Logs a failed time format request with the exception's string form under the model's tag; the
 * collector is unused.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class TimeFormatErrorHandler (
            val model: TestBaseDataViewModel
    ) {
        suspend operator fun invoke(it: FlowCollector<Any?>, e: Throwable) {
            LogUtils.e(model.tag, "setTimeFormat catch: $e")
        }
    }
