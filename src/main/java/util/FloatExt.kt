package util

import java.math.BigDecimal
import java.math.RoundingMode

/** This divided by [divisor], rounded half-up to [scale] decimals: 5236f.divide(1000f, 2) is 5.24. */
fun Float.divide(divisor: Float, scale: Int): Float =
    BigDecimal(this.toString()).divide(BigDecimal(divisor.toString()), scale, RoundingMode.HALF_UP).toFloat()
