package com.caldatro.haylou.service.watch.huawo

import com.caldatro.lib_common.bean.WatchDataHelper
import com.huawo.sdk.bluetoothsdk.interfaces.callback.BooleanCallback
import kotlinx.coroutines.channels.ProducerScope

/**
 * Answers the raise-to-wake query: the watch's value is kept in the watch settings (and handed to
 * [onValue] when given), then the flow ends; a failure ends it with the SDK's code.
 */
internal class UpArmCallBack(
    private val scope: ProducerScope<Boolean>,
    private val onValue: ((Boolean) -> Unit)?
) : BooleanCallback() {

    override fun onSuccess(value: Boolean) {
        WatchDataHelper.watchData.raiseWristScreenEnable = value
        onValue?.invoke(value)
        scope.trySend(value)
        scope.close()
    }

    override fun onFail(errorCode: Int) {
        scope.close(HuaWoWatchControlHelper.HuaWoException(errorCode))
    }
}
