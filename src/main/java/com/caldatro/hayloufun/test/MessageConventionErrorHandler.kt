/*
 * Catch-style error callback for the message-convention flow that logs a fixed error line, not the
 * exception itself.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

private class MessageConventionErrorHandler(private val model: TestBaseDataViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        LogUtils.e(model.tag, "getMessageConvention error ====")
    }
}
