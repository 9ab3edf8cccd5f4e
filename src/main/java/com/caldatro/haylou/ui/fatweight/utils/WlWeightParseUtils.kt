package com.caldatro.haylou.ui.fatweight.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Formatting of the scale's body values.
 */
object WlWeightParseUtils {
    /** A BMI with one decimal, rounded half up (22.46 gives 22.5). */
    @JvmStatic
    fun formatBmiToString(bmi: Float): BigDecimal =
        BigDecimal(bmi.toString()).setScale(1, RoundingMode.HALF_UP)
}
