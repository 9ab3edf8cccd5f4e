/*
 * Logs a fixed error line under the view model's tag when sending a message fails.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils

internal fun TestBaseDataViewModel.logSendMsgToDeviceError() {
    LogUtils.e(logTag(), "sendMsgToDevice error ====")
}
