/*
 * Builds a DeviceImpl describing the watch that the app's BLE communication service reports as
 * bound, for callers that need a device descriptor to request components.
 */
package com.caldatro.haylou.service.watch.nadal

import app.di.ServiceLocator
import com.hihonor.btapi.service.DeviceManagerService
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.ktx.toJsonString
import com.caldatro.lib_common.utils.LogUtil
import com.yc.ute.impl.device.DeviceImpl

object BoundDeviceHelper {
    fun getFirstDevice() : DeviceImpl{
        LogUtil.info("CacheHelper", "Helper--getFirstDevice")
        val deviceService = ServiceLocator.getService(DeviceManagerService::class.java)
        val host = HyApplication.getInstance().getWatchBleComService()?.getBoundedDevice()

        val ret = DeviceImpl().apply {
            // With no bound device the fields stay unset and an empty descriptor is still
            // returned; otherwise the address doubles as the id, and setBleDevice gets whether the
            // watch is connected right now.
            host?.also {
                id = it.address
                name = it.name
                address = it.address
                setBleDevice(HyApplication.getInstance().getWatchBleComService()?.isWatchConnected() == true)
                setBonded(true)
            }

        }
        LogUtil.debugWithTag("CacheHelper", "Helper--getFirstDevice" + ret.toJsonString())
        return ret
    }
}
