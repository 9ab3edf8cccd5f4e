/*
 * Logs at debug level, under the view model's tag, each value emitted by a send-message flow.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.flow.FlowCollector

class SendMsgToDeviceCollector<T>(
    private val model: TestBaseDataViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        LogUtils.d(model.logTag(), "sendMsgToDevice success ==== $value")
    }
}
