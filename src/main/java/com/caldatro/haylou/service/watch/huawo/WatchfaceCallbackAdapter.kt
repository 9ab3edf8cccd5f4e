/*
 * Adapts SDK custom watchface events to a nullable SendPlateCallback: image upload start becomes
 * onReady, progress is scaled to whole percent, success becomes onCompleted and failure becomes
 * onFailure with the code in its message.
 */
package com.caldatro.haylou.service.watch.huawo

import com.huawo.sdk.bluetoothsdk.interfaces.callback.SetCustomWatchfaceCallback
import com.caldatro.haylou.utils.LogUtil2
import com.brarivia.protocol.business.callback.SendPlateCallback

class WatchfaceCallbackAdapter(
    private val callback: SendPlateCallback?,
) : SetCustomWatchfaceCallback() {

    override fun onFail(code: Int) {
        callback?.onFailure(Throwable("error code is $code"))
        LogUtil2.w("setSimpleCustomWatchface onFail $code")
    }

    override fun onSetWidgetsSuccess() {

    }

    override fun onSuccess() {
        callback?.onCompleted()
        LogUtil2.w("setSimpleCustomWatchface onSetWidgetsSuccess")
    }

    override fun onWatchfaceImageOtaProgress(progress: Float) {
        // For example 0.5 becomes 50; any fraction of a percent is truncated.
        val p = (progress * 100).toInt()
        callback?.onProgress(p)
    }

    override fun onWatchfaceImageOtaStart() {
        callback?.onReady()
    }

}
