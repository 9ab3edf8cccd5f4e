/*
 * Sends the find request through bleRequest, logs any failure, and passes each emitted result to
 * DeviceFindPhoneCollector.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.ext.bleRequest
import kotlinx.coroutines.flow.catch

/**
 * 设备寻找手机
 */

suspend fun deviceFindPhone(model: TestBaseDataViewModel) {
    // The catch logs upstream failures and does not rethrow them, so the caller sees no exception;
    // errors thrown inside the collector still propagate.
    bleRequest { currentWatchControlHelper()?.phoneFindDeviceStart() }
        .catch { LogUtils.e(model.tag, "deviceFindPhone error ====") }
        .collect(DeviceFindPhoneCollector(model))
}
