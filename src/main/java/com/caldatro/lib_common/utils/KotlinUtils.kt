@file:JvmName("KotlinUtilsKt")

package com.caldatro.lib_common.utils

import android.util.TypedValue
import com.blankj.utilcode.util.Utils

/** dp in pixels, by the app's display metrics. */
fun dp(value: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Utils.getApp().resources.displayMetrics)

/** sp in pixels, by the app's display metrics (font scale included). */
fun sp(value: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), Utils.getApp().resources.displayMetrics)
