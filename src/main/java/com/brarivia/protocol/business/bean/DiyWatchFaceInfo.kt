/*
 * Holds a custom watch face's data: the plate id fixed at construction, plus settable style,
 * thumbnail and background bitmaps, raw plate bytes, stored version, font colour and background
 * path.
 */
package com.brarivia.protocol.business.bean

import android.graphics.Bitmap

/**
 * @ Description:自定义表盘数据
 */


open class DiyWatchFaceInfo {
    constructor(plateId: String) {
        this.plateId = plateId
    }

    /* 生成bin还是img*/
    var watchFaceStyle: Int? = 0

    /*表盘id*/
    val plateId: String

    /*缩略图*/
    var thumbBitmap: Bitmap? = null

    /*背景图*/
    var bgBitmap: Bitmap? = null

    /*表盘数据*/
    var plateData: ByteArray? = null

    // sd 内数据版本
    var sdVersion:Int = 0

    /*字体颜色*/
    var fontColorRes = -1

    /*背景图的路径*/
    var bgPath:String?= ""
}
