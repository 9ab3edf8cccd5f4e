/*
 * Provides the device-info query, which is null without a control helper, and an error handler
 * that only logs.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ext.currentWatchControlHelper

/**
 * 查询设备信息
 */

suspend fun deviceInfoSource() = currentWatchControlHelper()?.getDeviceInfo()

suspend fun onDeviceInfoError(model: TestBaseDataViewModel) {
    LogUtils.e(model.tag, "getDeviceInfo error ====")
}
