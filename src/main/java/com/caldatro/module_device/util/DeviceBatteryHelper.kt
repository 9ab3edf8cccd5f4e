/*
 * Refreshes the cached watch battery level from the device when the cached value is below 20 or
 * the active control helper is a UteWatchControlHelper, with at most one request per 60 seconds.
 * The reply is parsed and written back through WatchDataHelper.setBatteryValue, and lastSyncTime
 * carries the throttle between calls.
 */
package com.caldatro.module_device.util

import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import logging.Logger

/**
 * 电量低于20或使用Ute协议时, 从手表获取电量, 一分钟内最多请求一次
 */
object DeviceBatteryHelper {
    /**
     * Set only after a successful collect and reset to 0 on failure, so an error allows an
     * immediate retry.
     */
    private var lastSyncTime = 0L

    suspend fun syncDeviceBattery() = coroutineScope {
        Logger.log("DeviceBatteryHelper", "syncDeviceBattery")
        var batteryValue = (WatchDataHelper.batteryValueObserver.value as Int)
        if (batteryValue < 20 || currentWatchControlHelper() is UteWatchControlHelper) {
            if (System.currentTimeMillis() - lastSyncTime >= 60 * 1000) {
                bleRequest { currentWatchControlHelper()?.getDeviceBattery() }
                    .catch {
                        lastSyncTime = 0L
                        Logger.log("DeviceBatteryHelper", "syncDeviceBattery catch")
                    }
                    .collect {
                        Logger.log("DeviceBatteryHelper", "syncDeviceBattery collect $batteryValue")
                        lastSyncTime = System.currentTimeMillis()
                        // A null or non-numeric reply is stored as 0, which keeps the below-20
                        // branch open on the next call.
                        batteryValue = it?.toIntOrNull() ?: 0
                        WatchDataHelper.setBatteryValue(batteryValue)
                    }
            }
        }
    }
}
