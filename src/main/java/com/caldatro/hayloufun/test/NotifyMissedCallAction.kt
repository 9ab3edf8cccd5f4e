/*
 * Sends a missed-call notification through bleRequest and logs the outcome. Each emitted value is
 * debug-logged, and an upstream failure is error-logged under the model's tag.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

private class NotifyMissedCallAction(private val model: TestBaseDataViewModel) {
    suspend operator fun invoke() {
        bleRequest {
            currentWatchControlHelper()?.notifyMissedCall("110", "110")
        }.catch {
            LogUtils.e(
                model.tag, "notifyMissedCall error ===="
            )
        }.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                LogUtils.d(model.tag, "notifyMissedCall success ==== $value")
            }
        })
    }
}
