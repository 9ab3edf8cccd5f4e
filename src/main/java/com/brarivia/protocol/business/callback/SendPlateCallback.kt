package com.brarivia.protocol.business.callback

/**
 * Follows a watch-face transfer: ready, progress (%), done, or failed.
 */
interface SendPlateCallback {
    fun onReady() {}

    fun onProgress(progress: Int) {}

    fun onCompleted()

    fun onFailure(e: Throwable)
}
