package com.caldatro.haylou.service.watch.huawo

import com.huawo.sdk.bluetoothsdk.interfaces.callback.ValueCallback
import kotlinx.coroutines.channels.ProducerScope

/**
 * Answers a battery query with the percentage as text, then ends the flow; a failure ends it with
 * the SDK's code.
 */
internal class BatteryPercentCallback(private val scope: ProducerScope<String>) : ValueCallback<Int>() {

    override fun onSuccess(value: Int) {
        scope.trySend(value.toString())
        scope.close()
    }

    override fun onFail(errorCode: Int) {
        scope.close(HuaWoWatchControlHelper.HuaWoException(errorCode))
    }
}
