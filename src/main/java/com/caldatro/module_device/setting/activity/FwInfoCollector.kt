/*
 * Acts as a flow collector for device firmware info and writes each received value's toString to
 * the debug log, with the tag taken from the given scope.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.data.bean.DeviceFwInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将收到的设备固件信息打印到日志。
 */
class FwInfoCollector(private val scope: CoroutineScope) : FlowCollector<DeviceFwInfo> {
    suspend fun handleFwInfo(it: DeviceFwInfo) {
        Log.d(scope.logTag(), it.toString())
    }

    /**
     * Every emitted value is handed to handleFwInfo unchanged.
     */
    override suspend fun emit(value: DeviceFwInfo) {
        handleFwInfo(value)
    }
}
