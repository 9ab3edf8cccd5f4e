/*
 * Converts between strings and numbers for display: zero padding, dash placeholders, grouped
 * number formatting, JSON serialization, and parsing that falls back to 0 instead of throwing.
 */
package com.caldatro.lib_common.ktx

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

/**
 * 补零前缀
 */
fun String.padLeft(maxLength: Int): String {
    // Zeros are prepended one per loop pass, so "7".padLeft(3) gives "007"; a non-positive
    // maxLength or a long enough string comes back unchanged.
    var res = this
    if (maxLength > 0 && this.length < maxLength) {
        val zeroCount = maxLength - this.length
        for (i in 0 until zeroCount) {
            res = "0$res"
        }
    }
    return res
}


/**
 * 如果等于0则显示--
 */
fun Float.floatOrDash() = if (this == 0f) "--" else "$this"

fun Int.intOrDash() = if (this == 0) "--" else "$this"

/**
 * 获取资源表示的string
 */
fun Context.resolveString(rid: Int): String = resources.getString(rid)

/**
 * The extension above also compiles to a static resolveString(Context, Int), so this function
 * needs another JVM name to avoid a signature clash.
 */
@JvmName("resolveStringOf")
fun resolveString(context: Context, rid: Int): String = context.resolveString(rid)



fun String.formatGroupedInt(): String {
    // US symbols are passed to the formatter directly, so the process-wide default locale is
    // untouched. "#,###" drops decimals with half-even rounding, e.g. "1234.5" gives "1,234".
    val nf = NumberFormat.getInstance(Locale.CHINA)

    return try {
        val decimalFormat = DecimalFormat("#,###")
        val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        decimalFormatSymbols.decimalSeparator = '.'
        decimalFormat.decimalFormatSymbols = decimalFormatSymbols
        // NumberFormat.parse reads only the leading number, so "12abc" gives "12"; text with no
        // leading number throws ParseException and comes back as is.
        decimalFormat.format(nf.parse(this))
    } catch (e: ParseException) {
        e.printStackTrace()
        this
    }
}

fun String.formatGroupedOneDecimal(): String {
    val nf = NumberFormat.getInstance(Locale.CHINA)
    val originalLocale = Locale.getDefault()

    return try {
        // DecimalFormatSymbols() reads the default locale, so this process-wide switch gives US
        // symbols until finally restores it; "1234.56" gives "1,234.6".
        Locale.setDefault(Locale.US)
        val decimalFormat = DecimalFormat("#,##0.0")
        val decimalFormatSymbols = DecimalFormatSymbols()
        decimalFormatSymbols.decimalSeparator = '.'
        decimalFormat.decimalFormatSymbols = decimalFormatSymbols
        decimalFormat.format(nf.parse(this))
    } catch (e: ParseException) {
        e.printStackTrace()
        this
    } finally {
        Locale.setDefault(originalLocale)
    }
}


/**
 * Any exception from GsonUtils falls back to a new Gson; an exception from that second call
 * propagates.
 */
fun Any.toJsonString(): String {
    return try {
        GsonUtils.toJson(this)
    } catch (e: Exception) {
        Gson().toJson(this)
    }
}

/**
 * A comma decimal such as "1,5" fails the first parse and succeeds as "1.5"; unparseable text
 * gives 0f.
 */
fun String.parseFloatSafe(): Float {
    if (TextUtils.isEmpty(this)) return "0".toFloat()
    return try {
        this.toFloat()
    } catch (e: NumberFormatException) {
        try {
            this.replace(",", ".").toFloat()
        } catch (e1: NumberFormatException) {
            0f
        }
    }
}


fun String.parseIntSafe(): Int {
    if (TextUtils.isEmpty(this)) return "0".toInt()
    return try {
        this.toInt()
    } catch (e: NumberFormatException) {
        // The dotted string is still not an Int, so input with a comma, e.g. "1,000", gives 0.
        try {
            this.replace(",", ".").toInt()
        } catch (e1: NumberFormatException) {
            0
        }
    }
}

fun String.parseLongSafe():Long {
    if (TextUtils.isEmpty(this)) return "0".toLong()
    return try {
        this.toLong()
    } catch (e: NumberFormatException) {
        try {
            this.replace(",", ".").toLong()
        } catch (e1: NumberFormatException) {
            0
        }
    }
}

// The same conversions under the names other screens call them by.
fun Any.toJson(): String = toJsonString()

fun String.toFloatSafe(): Float = parseFloatSafe()

fun String?.toIntOrZero(): Int = this?.parseIntSafe() ?: 0
