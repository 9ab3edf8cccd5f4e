/*
 * A single SDK read. On success the boolean is logged and replaces allDayPressureMonitor with a
 * new wrapper. On failure only the error code is logged, so the earlier setting stays.
 */
package com.caldatro.haylou.service.watch.huawo

import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.lib_common.bean.AllDayPressureMonitor
import com.caldatro.lib_common.bean.WatchDataHelper
import com.huawo.sdk.bluetoothsdk.interfaces.callback.BooleanCallback

/**
 * Keeps the watch's all-day stress switch, read after connecting, in the watch settings.
 */
internal class StressMonitorEnableCallback : BooleanCallback() {

    override fun onSuccess(value: Boolean) {
        LogUtil2.info("HuaWo stress monitor $value")
        WatchDataHelper.watchData.allDayPressureMonitor = AllDayPressureMonitor(value)
    }

    override fun onFail(errorCode: Int) {
        LogUtil2.error("HuaWo getStressMonitorEnable onFail $errorCode ")
    }
}
