/*
 * Collects battery readings from a flow, showing a success toast and logging each value.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import com.brarivia.lib_base.ext.showToast
import kotlinx.coroutines.flow.FlowCollector

class DeviceBatteryCollector(private val model: TestBaseDataViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        showToast("获取电量成功")
        LogUtils.d(model.tag, "getDeviceBattery success ==== $value")
        // Stores the reading, which may be null, in the view model's deviceData.
        model.deviceData.value = value
    }
}
