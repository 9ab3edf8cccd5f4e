package com.caldatro.module_device.setting.activity

import com.brarivia.protocol.data.bean.DeviceFwInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * 收集设备固件信息流并打印；控制器或流为空时不做任何事。
 *
 * @param activity 持有 mWatchControl 的 Activity
 */
internal class FwInfoJob(private val activity: TestBleTaskActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val flow: Flow<DeviceFwInfo>? = activity.mWatchControl?.getDeviceInfo()
        // This suspends until the info flow completes. A null controller or flow does nothing.
        flow?.collect(FwInfoCollector(scope))
    }
}
