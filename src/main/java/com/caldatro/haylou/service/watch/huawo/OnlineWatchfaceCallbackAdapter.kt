/*
 * Adapts SDK OTA upload events for an online watchface to a SendPlateCallback, forwarding failure,
 * completion and progress; readiness is only logged.
 */
package com.caldatro.haylou.service.watch.huawo

import com.huawo.sdk.bluetoothsdk.interfaces.ota.OtaCallback
import com.caldatro.haylou.utils.LogUtil2
import com.brarivia.protocol.business.callback.SendPlateCallback

class OnlineWatchfaceCallbackAdapter(
    private val callback: SendPlateCallback?,
) : OtaCallback {

    /**
     * With a null callback, events are only logged.
     */
    override fun onFail(code: Int) {
        callback?.onFailure(Throwable("error code is $code"))
        LogUtil2.w("setOnlineWatchfaceForLS onFail $code")
    }

    override fun onReady() {
        LogUtil2.i("setOnlineWatchfaceForLS onReady")
    }

    override fun onSuccess() {
        callback?.onCompleted()
        LogUtil2.i("setOnlineWatchfaceForLS onSuccess")
    }

    override fun onUpload(progress: Float) {
        // Scales progress by 100 and truncates, e.g. 0.427 gives 42.
        val p = (progress * 100).toInt()
        callback?.onProgress(p)
    }

}
