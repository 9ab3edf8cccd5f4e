package com.caldatro.lib_common.ktx

import kotlin.math.roundToInt

/**
 * 集合平均值四舍五入
 */
fun Iterable<Int>.averageRounded() = (this.average().takeUnless(Double::isNaN) ?: 0.0).roundToInt()

/**
 * 集合平均值直接截取
 */
fun Iterable<Int>.averageTruncated() = (this.average().takeUnless(Double::isNaN) ?: 0.0).toInt()
