package com.brarivia.lib_base.data

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * The LiveEventBus event that shows (isShow) or hides the loading dialog of the resumed
 * BaseActivity.
 */
data class LoadingData(
    val isShow: Boolean = false,
    val msg: String? = null,
    val cancelable: Boolean = false,
    val delayCloseTime: Long = 30000L
) : LiveEvent
