package com.caldatro.haylou.service.watch.huawo

import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.lib_common.bean.NightBOMonitor
import com.caldatro.lib_common.bean.WatchDataHelper
import com.huawo.sdk.bluetoothsdk.interfaces.callback.BooleanCallback

/**
 * Keeps the watch's SpO2 monitor switch (what setNightSpo2Monitor sets), read after connecting,
 * in the watch settings.
 */
internal class Spo2MonitorEnableCallback : BooleanCallback() {

    override fun onSuccess(value: Boolean) {
        LogUtil2.info("HuaWo spo2 monitor $value")
        WatchDataHelper.watchData.nightBOMonitor = NightBOMonitor(value)
    }

    override fun onFail(errorCode: Int) {
        LogUtil2.error("HuaWo getSpO2MonitorEnable onFail $errorCode ")
    }
}
