/*
 * Logs each firmware info object emitted by a flow under the view model's tag and keeps nothing.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.DeviceFwInfo
import kotlinx.coroutines.flow.FlowCollector

class DeviceInfoCollector(private val model: TestBaseDataViewModel) : FlowCollector<DeviceFwInfo> {
    override suspend fun emit(info: DeviceFwInfo) {
        LogUtils.d(model.tag, "getDeviceInfo success ==== $info")
    }
}
