package com.brarivia.manager

/** The outcome of one share: the target app took it, or it could not be handed over. */
interface OnShareResultListener {
    fun onSuccess()
    fun onFailed(e: Exception)
}
