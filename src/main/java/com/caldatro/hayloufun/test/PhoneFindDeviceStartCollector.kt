/*
 * Terminal flow collector that debug-logs each phone-find-device-start value under the view
 * model's tag.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

private class PhoneFindDeviceStartCollector(private val model: TestBaseDataViewModel) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        LogUtils.d(model.tag, "phoneFindDeviceStart success ==== $value")
    }
}
