/*
 * Logs at debug level, under the view model's log tag, each value emitted by a flow that stops
 * phone-find on the device.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.flow.FlowCollector

class PhoneFindDeviceStopCollector<T>(
    private val model: TestBaseDataViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        LogUtils.d(model.logTag(), "phoneFindDeviceStop success ==== $value")
    }
}
