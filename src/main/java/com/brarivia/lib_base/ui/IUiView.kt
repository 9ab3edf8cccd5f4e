package com.brarivia.lib_base.ui

/**
 * What a screen offers for the loading dialog.
 */
interface IUiView {
    fun showLoadingAutoDismiss(msg: String, mills: Long)

    fun showLoading(msg: String = "", cancelable: Boolean = false, delayCloseTime: Long = 30000L)

    fun dismissLoading()
}
