package com.caldatro.haylou.service.watch.huawo

import com.huawo.sdk.bluetoothsdk.interfaces.callback.BooleanCallback
import kotlinx.coroutines.channels.ProducerScope

/**
 * Answers a switch query with the watch's value (also handed to [onValue] when given), then ends
 * the flow; a failure ends it with the SDK's code.
 */
internal class BooleanCallbackImpl(
    private val scope: ProducerScope<Boolean>,
    private val onValue: ((Boolean) -> Unit)?
) : BooleanCallback() {

    override fun onSuccess(value: Boolean) {
        onValue?.invoke(value)
        scope.trySend(value)
        scope.close()
    }

    override fun onFail(errorCode: Int) {
        scope.close(HuaWoWatchControlHelper.HuaWoException(errorCode))
    }
}
