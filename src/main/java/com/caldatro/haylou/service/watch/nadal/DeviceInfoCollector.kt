package com.caldatro.haylou.service.watch.nadal

import com.brarivia.protocol.data.bean.DeviceFwInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 设备信息收集
 */
object DeviceInfoCollector : FlowCollector<DeviceFwInfo> {
    /**
     * Received values are dropped; collecting only drives the upstream flow.
     */
    override suspend fun emit(value: DeviceFwInfo) {
    }

}
