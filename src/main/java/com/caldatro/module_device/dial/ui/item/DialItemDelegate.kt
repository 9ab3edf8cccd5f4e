package com.caldatro.module_device.dial.ui.item

import com.caldatro.module_device.R
import com.caldatro.module_device.entity.DialDetail

/**
 * A face in the dashboard's face strip: a smaller face cell; the dashboard sets the tap and the
 * watch's size through the setters.
 */
class DialItemDelegate : DialViewDelegate() {
    override val layoutRes: Int
        get() = R.layout.device_item2_dial

    @JvmName("onItemClickWith")
    fun setOnItemClick(onItemClick: (DialDetail, Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    @JvmName("watchWidthWith")
    fun setWatchWidth(width: Int) {
        watchWidth = width
    }

    @JvmName("watchHeightWith")
    fun setWatchHeight(height: Int) {
        watchHeight = height
    }
}
