/*
 * BoolCallback that ignores both the success and the failure result of an SDK call.
 */
package com.caldatro.haylou.service.watch.huawo

import com.huawo.sdk.bluetoothsdk.interfaces.callback.BoolCallback

internal class EmptyBoolCallbackA : BoolCallback() {

    override fun onSuccess() {
        // nop
    }

    override fun onFail(code: Int) {
        // nop
    }
}
