/*
 * Logs every value from the find-phone flow under the view model's tag; the value is typed Any?
 * and never inspected.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class DeviceFindPhoneCollector(private val model: TestBaseDataViewModel) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        LogUtils.d(model.tag, "deviceFindPhone success ==== $value")
    }
}
