package com.caldatro.haylou.service.watch.huawo

import com.caldatro.haylou.utils.LogUtil2
import com.huawo.sdk.bluetoothsdk.interfaces.callback.BoolCallback

/**
 * Both outcomes of letting the bond go are only logged.
 */
internal class RemoveBondCallback : BoolCallback() {

    override fun onSuccess() {
        LogUtil2.info("HuaWo removeBond succ")
    }

    override fun onFail(errorCode: Int) {
        LogUtil2.error("HuaWo removeBond Fail $errorCode ")
    }
}
