/*
 * Supplies the alarm-list request, which is null when currentWatchControlHelper() returns null,
 * and an error handler that only logs.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ext.currentWatchControlHelper

/**
 * 设备获取闹钟列表
 */
suspend fun alarmListSource() = currentWatchControlHelper()?.syncWatchAlarmList()

suspend fun onAlarmListError(model: TestBaseDataViewModel) {
    LogUtils.e(model.tag, "getAlarmList error ====")
}
