/*
 * Logs a fixed success line at debug level for each emitted value, without printing the value
 * itself.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.flow.FlowCollector

class SetAlarmListCollector<T>(
    private val model: TestBaseDataViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        LogUtils.d(model.logTag(), "setAlarmList success ====")
    }
}
