/*
 * Logs a fixed error line, under the view model's tag, when a phone-find stop fails.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils

internal fun TestBaseDataViewModel.logPhoneFindDeviceStopError() {
    LogUtils.e(logTag(), "phoneFindDeviceStop error ====")
}
