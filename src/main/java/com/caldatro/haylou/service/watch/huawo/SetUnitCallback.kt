/*
 * BoolCallback that only logs the result of setting the given Unit, including the failure code;
 * both outcomes are logged at error level.
 */
package com.caldatro.haylou.service.watch.huawo

import com.huawo.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Unit
import com.caldatro.haylou.utils.LogUtil2

internal class SetUnitCallback(private val unit: Unit) : BoolCallback() {

    override fun onSuccess() {
        LogUtil2.e("HuaWo setUnit Suc $unit")
    }

    override fun onFail(code: Int) {
        LogUtil2.e("HuaWo setUnit Fail($code)$unit")
    }
}
