/*
 * Holds a dial's size and shape, and derives from them a folder name and a label tagged with the
 * serial number.
 */
package com.caldatro.haylou.bean

import preferences.AppPreferences

class WatchFaceInfo(var width: Int, var height: Int, var type: Int = 0) {
    var serialNumber: Int
    var plateId: String? = null
    val typeStr: String
        get() = if (type == 0) "circle" else "rect"

    /**
     * Type 1 at 240 by 280 gives rect_240x280.
     */
    val dirName: String
        get() = "${typeStr}_${width}x$height"

    init {
        serialNumber = AppPreferences.getSerialNumber()
    }

    override fun toString(): String {
        return "dial_${serialNumber}_${typeStr}_${width}x$height"
    }
}
