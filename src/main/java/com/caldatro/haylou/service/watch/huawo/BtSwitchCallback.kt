package com.caldatro.haylou.service.watch.huawo

import com.caldatro.haylou.utils.LogUtil2
import com.huawo.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import kotlinx.coroutines.channels.ProducerScope

/**
 * Once the watch's classic Bluetooth is on, the phone asks to bond with it and the flow ends; a
 * failure ends the flow with the SDK's code.
 */
internal class BtSwitchCallback(
    private val scope: ProducerScope<Any?>,
    private val helper: HuaWoWatchControlHelper
) : BoolCallback() {

    override fun onSuccess() {
        LogUtil2.info("HuaWo setBTSwitch succ")
        helper.createBondFlow(scope)
    }

    override fun onFail(errorCode: Int) {
        LogUtil2.error("HuaWo setBTSwitch Fail $errorCode ")
        scope.close(HuaWoWatchControlHelper.HuaWoException(errorCode))
    }
}
