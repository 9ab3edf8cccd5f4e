package com.brarivia.protocol.task

/**
 * Follows a file transfer to the watch: progress (%), done, or failed.
 */
interface SendFileCallback {
    fun onProgress(progress: Int)

    fun onCompleted()

    fun onFailure(e: Throwable)
}
