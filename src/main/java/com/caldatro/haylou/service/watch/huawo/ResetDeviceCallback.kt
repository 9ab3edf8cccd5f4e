package com.caldatro.haylou.service.watch.huawo

import com.caldatro.haylou.utils.LogUtil2
import com.huawo.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import kotlinx.coroutines.channels.ProducerScope

/**
 * After a factory reset the flow ends and the watch is let go (bond and stored address); a failure
 * ends the flow with the SDK's code.
 */
internal class ResetDeviceCallback(
    private val helper: HuaWoWatchControlHelper,
    private val scope: ProducerScope<Any?>
) : BoolCallback() {

    override fun onSuccess() {
        LogUtil2.info("HuaWo resetDevice succ")
        helper.removeBondAndClear(scope)
    }

    override fun onFail(errorCode: Int) {
        LogUtil2.error("HuaWo resetDevice Fail $errorCode ")
        scope.close(HuaWoWatchControlHelper.HuaWoException(errorCode))
    }
}
