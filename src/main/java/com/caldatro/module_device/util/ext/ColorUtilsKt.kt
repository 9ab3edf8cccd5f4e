package com.caldatro.module_device.util.ext

import androidx.annotation.IntRange

/**
 * 颜色转换
 * 结果按 RGBA 排列：红色在最高字节，透明度在最低字节
 * @param alpha 透明度
 * @param red  红色
 * @param green 绿色
 * @param blue 蓝色
 */
fun argb(
    @IntRange(from = 0x0, to = 0xFF) alpha: Int,
    @IntRange(from = 0x0, to = 0xFF) red: Int,
    @IntRange(from = 0x0, to = 0xFF) green: Int,
    @IntRange(from = 0x0, to = 0xFF) blue: Int
): Int {
    // Red is in the top byte and alpha in the bottom, so argb(0x80, 0xFF, 0x10, 0x20) gives
    // 0xFF102080.
    return alpha or (red shl 24 or (green shl 16) or (blue shl 8))

}
