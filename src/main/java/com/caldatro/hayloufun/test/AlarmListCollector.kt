/*
 * Receives each alarm list emitted by a flow and logs it under the view model's tag, storing
 * nothing.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.flow.FlowCollector

class AlarmListCollector(private val model: TestBaseDataViewModel) : FlowCollector<List<AlarmBean>> {
    override suspend fun emit(value: List<AlarmBean>) {
        LogUtils.d(model.tag, "getAlarmList success ==== $value")
    }
}
