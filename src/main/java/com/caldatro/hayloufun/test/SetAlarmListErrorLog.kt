/*
 * Logs a fixed error line under the view model's tag when writing the alarm list fails.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils

internal fun TestBaseDataViewModel.logSetAlarmListError() {
    LogUtils.e(logTag(), "setAlarmList error ====")
}
