package com.caldatro.haylou.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Number helpers of the data layer: rounding, the step-based distance and calorie estimates
 * (stride from height and sex; mode 0 walking, 1 running) and hex dumps.
 */
object NumberUtils {

    /** Default body weight (kg) for the estimate that gets none. */
    private const val DEFAULT_WEIGHT_KG = 60

    /** Half-up rounding to the given number of decimals: round(2.345f, 2) = 2.35. */
    @JvmStatic
    fun round(value: Float, scale: Int): Float =
        BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).toFloat()

    /** Stride in metres: 41.5 % (men) / 41.3 % (women) of the height walking, 65 % running. */
    private fun stride(height: Int, isMale: Boolean, mode: Int): Double {
        val factor = if (mode == 1) 0.65 else if (isMale) 0.415 else 0.413
        return height * factor / 100.0
    }

    /** Distance in km covered by the steps. */
    @JvmStatic
    fun calcDistance(steps: Int, height: Int, weight: Int, isMale: Boolean, mode: Int): Float =
        (steps * stride(height, isMale, mode) / 1000.0).toFloat()

    /** kcal burnt by the steps: km x kg x 1.036 (walking), x 1.2 running. */
    @JvmStatic
    fun calcKcal(steps: Int, height: Int, weight: Int, isMale: Boolean, mode: Int): Double {
        val km = steps * stride(height, isMale, mode) / 1000.0
        return km * weight * (if (mode == 1) 1.2 else 1.036)
    }

    /** kcal burnt by the steps at the default weight; whole kcal when roundToInt is set. */
    @JvmStatic
    fun calcCalories(steps: Int, height: Int, isMale: Boolean, mode: Int, roundToInt: Boolean): Float {
        val kcal = calcKcal(steps, height, DEFAULT_WEIGHT_KG, isMale, mode).toFloat()
        return if (roundToInt) Math.round(kcal).toFloat() else kcal
    }

    /** A weight held as text ("62.5"); 0 when it is empty or not a number. */
    @JvmStatic
    fun parseWeight(weight: String?): Float = weight?.trim()?.toFloatOrNull() ?: 0f

    /** "0A1BFF" for {0x0A, 0x1B, 0xFF}; empty for null. */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray?): String =
        bytes?.joinToString("") { String.format("%02X", it.toInt() and 0xFF) } ?: ""

    /** A reading as shown: whole values without decimals, others with one (72, 3.5). */
    @JvmStatic
    fun formatNumber(value: Number): String {
        val d = value.toDouble()
        return if (d == Math.floor(d)) d.toLong().toString() else String.format(Locale.getDefault(), "%.1f", d)
    }

    /** Two digits, zero-padded: 5 -> "05". */
    @JvmStatic
    fun formatTwoDigits(value: Int): String = String.format(Locale.getDefault(), "%02d", value)
}

