/*
 * Defines the operations a DIY watch face must support: setup from WatchFaceInfo, changes to
 * colour, background and style, byte output and cleanup. The postPrew parameters default to true.
 * release and asyncGeneratePlateBin have empty default bodies, so implementers may leave them out.
 */
package com.caldatro.module_device.dial.helper

import android.graphics.Bitmap
import androidx.annotation.ColorInt
import com.caldatro.lib_room.table.OtherConfig
import com.brarivia.protocol.data.bean.WatchFaceInfo
import java.io.IOException

/**
 * 定义的表盘数据操作标准
 */
interface IDiyWatchFace {
    fun initWatchConfig(watchFaceInfo: WatchFaceInfo)

    fun changeFontColor(@ColorInt fontColor: Int, postPrew: Boolean = true)

    fun changeWatchBg(bgPath: String, postPrew: Boolean = true)

    fun changeWatchNoneBg(bgPath: String, postPrew: Boolean = true)

    fun changeWatchStyle(styleId: Int)

    fun defaultBgPath(): String

    fun changeConfig(otherConfig: OtherConfig, postPrew: Boolean = true)

    fun getDefaultStyleBitmap(styleId: Int): Bitmap?

    fun restoreDefaultPreview(@ColorInt defaultColor: Int)

    @Throws(IOException::class)
    fun getDialBinByte(): ByteArray

    fun release() {

    }

    /**
     * 异步生成表盘
     */
    fun asyncGeneratePlateBin(success: (ByteArray) -> Unit, fail: (Int) -> Unit) {
    }

}
