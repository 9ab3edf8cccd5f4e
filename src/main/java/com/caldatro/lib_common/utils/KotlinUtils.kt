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

// The same conversion under the names the callers use; all give pixels as a Float.
val Number.dp: Float
    get() = dp(this)

val Number.sp: Float
    get() = sp(this)

val Number.dpF: Float
    get() = dp(this)

val Number.spF: Float
    get() = sp(this)

@JvmName("dpOf")
fun Number.dp(): Float = dp(this)

@JvmName("dpToPxOf")
fun Number.dpToPx(): Float = dp(this)

@JvmName("spToPxOf")
fun Number.spToPx(): Float = sp(this)

fun dpToPx(value: Number): Float = dp(value)

fun dp2px(value: Number): Float = dp(value)

fun intDpToPx(value: Int): Float = dp(value)

fun floatDpToPx(value: Float): Float = dp(value)

fun spToPx(value: Number): Float = sp(value)

fun sp2px(value: Number): Float = sp(value)

fun intSpToPx(value: Int): Float = sp(value)

fun floatSpToPx(value: Float): Float = sp(value)
