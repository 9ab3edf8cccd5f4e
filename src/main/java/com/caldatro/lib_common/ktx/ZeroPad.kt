/*
 * Formats integers with leading zeros, or with a dash for zero.
 */
package com.caldatro.lib_common.ktx

import java.util.Locale

/**
 * 向左补0至zeroCount位
 */
fun Int.padZeros(zeroCount: Int): String {
    // 7.padZeros(3) gives "007"; longer numbers are not cut.
    return String.format(Locale.ENGLISH, "%0${zeroCount}d", this)
}

/**
 * 小于10时前面补0
 */
fun Int.twoDigits() = if (this < 10) "0$this" else "$this"


/**
 * 数据为 0 展示为 --
 */
fun Int.dashIfZero():String = if (this == 0) "--" else this.toString()
