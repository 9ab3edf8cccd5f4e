package com.caldatro.haylou.service.watch.huawo

import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.lib_common.bean.WatchDataHelper
import com.huawo.sdk.bluetoothsdk.interfaces.callback.ValueCallback

/**
 * Shows the watch face on the watch: its id goes to WatchDataHelper as the hex plate id the app
 * sends faces under (26 becomes "1a").
 */
internal class CurrentWatchfaceIDForLsCallback : ValueCallback<Long>() {

    override fun onSuccess(value: Long) {
        LogUtil2.info("HuaWo current watchface $value")
        WatchDataHelper.currentWatchFaceIdObserver.value = java.lang.Long.toHexString(value)
    }

    override fun onFail(errorCode: Int) {
        LogUtil2.error("HuaWo getCurrentWatchfaceIDForLS onFail $errorCode ")
    }
}
