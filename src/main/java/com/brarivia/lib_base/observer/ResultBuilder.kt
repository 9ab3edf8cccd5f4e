package com.brarivia.lib_base.observer

/**
 * The callbacks that observeState collects: onSuccess with the data (null when the server sent
 * none), onFailed with the server's code and message, onError with the thrown error, onComplete
 * after any of them. Callers set each one by a call (onSuccess { }) or by assignment (onSuccess = { });
 * onAgree and onCancel are onSuccess and onError under the names the privacy-policy screens use;
 * onFailure, and onError given a code-and-message block, set onFailed.
 */
class ResultBuilder<T> {
    var onSuccess: (T?) -> Unit = {}
    var onFailed: (Int?, String?) -> Unit = { code, msg -> OnFailedHandler(code, msg) }
    var onError: (Throwable) -> Unit = {}
    var onComplete: () -> Unit = {}

    fun onSuccess(block: (T?) -> Unit) { onSuccess = block }
    fun onFailed(block: (Int?, String?) -> Unit) { onFailed = block }
    fun onError(block: (Throwable) -> Unit) { onError = block }
    fun onComplete(block: () -> Unit) { onComplete = block }
    fun onAgree(block: (T?) -> Unit) = onSuccess(block)
    fun onCancel(block: (Throwable) -> Unit) = onError(block)
    fun onFailure(block: (Int?, String?) -> Unit) = onFailed(block)
    fun onError(block: (Int?, String?) -> Unit) = onFailed(block)
}
