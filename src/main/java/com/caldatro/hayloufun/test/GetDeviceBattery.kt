/*
 * Pairs a battery query, which is null when no control helper exists, with an error handler that
 * both logs and shows a toast.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.brarivia.lib_base.ext.showToast

/**
 * 查询设备电量
 */
suspend fun deviceBatterySource() = currentWatchControlHelper()?.getDeviceBattery()

suspend fun onDeviceBatteryError(model: TestBaseDataViewModel, e: Throwable) {
    LogUtils.e(model.tag, "getDeviceBattery error ====")
    // If the exception has no message, the toast shows the text "null".
    showToast("getDeviceBattery error ${e.message}")
}
