/*
 * Builds a watch-face descriptor for the current device model and provides a zero-padding helper.
 * The descriptor starts at 240 x 240 with type 0. The first matching model branch overwrites its
 * size, and sometimes its type. plateId is then set to the same value for every model.
 */
package com.caldatro.module_device.util

import com.caldatro.haylou.utils.CommonUtil
import com.brarivia.protocol.data.bean.WatchFaceInfo

/**
 * Each model is compared as an exact, case-sensitive string. A model that matches no branch keeps
 * the 240 x 240, type 0 default.
 */
fun createWatchFaceInfo() = CommonUtil.getCurrentModel().let { model ->
    val isLs05s = model == "LS05s"
    val isLs09a = model == "LS09A"
    val isLs09b = model == "LS09B"
    val isLs10 = model == "LS10"
    val isLs05 = model == "LS05"
    val isLs11 = model == "LS11"
    val isLs12 = model == "LS12"
    val isLs13 = model == "LS13"
    val isLs16 = model == "LS16"
    val isR001 = model == "R001"

    WatchFaceInfo(240, 240, 0).apply {
        when {
            isLs05s || isLs09a -> {
                width = 240
                height = 240
            }

            isLs10 -> {
                width = 360
                height = 360
            }

            isLs05 -> {
                width = 240
                height = 240
            }

            isLs11 || isLs12 -> {
                width = 368
                height = 448
                type = 1
            }

            isLs09b || isLs13 -> {
                width = 240
                height = 280
                type = 1
            }

            isLs16 -> {
                width = 466
                height = 466
                type = 0
            }

            isR001 -> {
                width = 240
                height = 240
                type = 0
            }
        }
        // This runs after the when, so even unmatched models get this plate id.
        plateId = "254"
    }
}

/**
 * 7 becomes "07", while 10 and above are returned unchanged, e.g. 12 gives "12".
 */
fun Int.formatTwoDigits(): String = if (this < 10) "0" + this else this.toString()
