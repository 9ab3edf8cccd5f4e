package com.caldatro.haylou.service.watch.nadal

import com.caldatro.haylou.service.watch.nadal.utils.NadalPlateHelper
import com.brarivia.protocol.business.callback.SendPlateCallback

internal fun NadalWatchControlHelper.sendPlateOnWatch(
    fileName: String,
    bytes: ByteArray,
    callback: SendPlateCallback
) {
    // Builds a new helper for each call; results arrive only through callback, never as a return
    // value.
    NadalPlateHelper(
        watchFaceComponent
    ).sendPlate(fileName, bytes, callback)
}
