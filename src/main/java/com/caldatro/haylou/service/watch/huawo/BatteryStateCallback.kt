/*
 * Each SDK read either logs and stores the percentage, or only logs the error code on failure, so
 * the battery value stored earlier stays shown.
 */
package com.caldatro.haylou.service.watch.huawo

import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.lib_common.bean.WatchDataHelper
import com.huawo.sdk.bluetoothsdk.interfaces.callback.ValueCallback

/**
 * Shows the battery read after connecting: the percentage goes to WatchDataHelper.
 */
internal class BatteryStateCallback : ValueCallback<Int>() {

    override fun onSuccess(value: Int) {
        LogUtil2.info("HuaWo battery $value")
        WatchDataHelper.setBatteryValue(value)
    }

    override fun onFail(errorCode: Int) {
        LogUtil2.error("HuaWo getBatteryAndChargingState onFail $errorCode ")
    }
}
