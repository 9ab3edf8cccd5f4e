package com.caldatro.haylou.service.watch.huawo

import com.caldatro.haylou.utils.LogUtil2
import com.huawo.sdk.bluetoothsdk.interfaces.callback.ActivesCallback
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Active

/**
 * Keeps the watch's activity states for the step conversion that follows (HealthDataConverter
 * fills each day's activeCount from them). A failure leaves no states, so that day has none.
 */
internal class ActiveDataCallback : ActivesCallback {

    override fun onSuccess(records: MutableList<Active>?) {
        LogUtil2.info("HuaWo getActiveForLS size ${records?.size}")
        HealthDataConverter.setActiveList(records)
    }

    override fun onFail(errorCode: Int) {
        LogUtil2.error("HuaWo getActiveForLS onFail $errorCode ")
        HealthDataConverter.setActiveList(null)
    }
}
