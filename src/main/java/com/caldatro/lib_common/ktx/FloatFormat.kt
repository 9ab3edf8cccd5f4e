/*
 * Formats floats and ints as display strings, choosing metric or imperial output from the GeoUtils
 * or UnitConverter settings and converting through UnitConverter. Most helpers show zero, negative
 * and NaN input as zeros. formatTwoDecimalsRounded cuts to two places where formatTwoDecimals
 * rounds, and formatDecimal uses BigDecimal for half-up rounding.
 */
package com.caldatro.lib_common.ktx

import com.caldatro.lib_common.utils.ContextHolder
import com.caldatro.lib_common.utils.GeoUtils
import com.caldatro.lib_common.utils.UnitConverter
import com.brarivia.lib_base.utils.SpUtils
import app.resource.StringResources
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.floor

/**
 * 两位小数
 */
fun Float.formatTwoDecimals():String {
    // Negative, zero and NaN input all give "0.00"; positive values round, e.g. 3.456f gives
    // "3.46".
    return if (this > 0f) {
        String.format(Locale.ENGLISH, "%.02f", this)
    } else {
        "0.00"
    }
}

/**
 * 两位小数
 */
fun Any.formatTwoDecimalsOf():String = this.toString().toFloat().formatTwoDecimals()

/**
 * 舍位保留一位小数
 */
fun Float.truncateOneDecimal() = (this * 10).toInt() / 10f

/**
 * 一位小数
 */
fun Float.formatOneDecimal():String {
    // Same rules as formatTwoDecimals at one place: 2.46f gives "2.5", and non-positive input
    // gives "0.0".
    return if (this > 0f) {
        String.format(Locale.ENGLISH, "%.1f", this)
    } else {
        "0.0"
    }
}


/**
 * 一位小数
 */
fun Any.formatOneDecimalOf():String = this.toString().toFloat().formatOneDecimal()


/**
 * 一位小数
 */
fun Float.roundOneDecimal():Float {
    // Rounds by formatting to one place and parsing back, e.g. 2.46f gives 2.5f; non-positive
    // input gives 0f.
    if (this > 0f) {
        val tempFloat = String.format(Locale.ENGLISH, "%.1f", this)
        return tempFloat.parseFloatSafe()
    } else {
        return 0f
    }
}

/**
 * 两位小数
 */
@Deprecated("使用roundToDecimalPlaces")
fun Float.formatTwoDecimalsRounded() =
    if (this > 0.005f) String.format(Locale.ENGLISH, "%.02f", this - 0.005f + 1e-5) else "0.00"

/**
 * 两位小数
 */
fun Any.formatTwoDecimalsRoundedOf(): String = this.toString().parseFloatSafe().formatTwoDecimalsRounded()

/**
 * With kilometer units, isRound true rounds to two places and false cuts, e.g. 1.237f gives "1.24"
 * or "1.23"; isConvert false returns the raw toString. Without kilometer units both flags are
 * ignored and miles are always rounded.
 */
fun Float.formatConverted(
    isConvert: Boolean = true,
    isRound: Boolean = false
) = if (GeoUtils.instance.isKilometerUnit()) {
    if (isConvert) {
        if (isRound) {
            this.formatTwoDecimals()
        } else {
            this.formatTwoDecimalsRounded()
        }
    } else {
        this.toString()
    }
} else {
    UnitConverter.kmToMiles(this).formatTwoDecimals()
}

fun Float.formatWithUnit(isRound: Boolean) = if (GeoUtils.instance.isKilometerUnit()) {
    (if (isRound) this.formatTwoDecimals() else this.formatTwoDecimalsRounded()) + " ${UnitConverter.distanceUnitName}"
} else {
    UnitConverter.kmToMiles(this).formatTwoDecimals() + " ${UnitConverter.distanceUnitName}"
}


/**
 * Metric heights truncate to whole units with no space before the unit name. Otherwise the
 * cmToFeet result is split into whole feet and rounded inches, and 12 inches carry into a foot,
 * e.g. 5.99 gives 6 feet 0 inches.
 */
fun Float.formatHeightFeetInches(): String {
    if (GeoUtils.instance.isKilometerUnit()) {
        return this.toInt().toString() + UnitConverter.lengthUnitName

    } else {
        val cm = UnitConverter.cmToFeet(this@formatHeightFeetInches)
        var feet = floor(cm).toInt()
        var inches = ((cm - floor(cm)) * 12 + 0.5f).toInt()
        if (inches == 12) {
            feet += 1
            inches = 0
        }
        return "$feet ${ContextHolder.getStringById(StringResources.common_height_unit_foot)} $inches ${
            ContextHolder.getStringById(
                StringResources.common_height_unit_inch
            )
        }"
    }
}

/**
 * The kilometer setting also decides the weight unit here; pounds are cut, not rounded, to two
 * places.
 */
fun Float.formatWeightDisplay() = if (GeoUtils.instance.isKilometerUnit()) {
    this.toString()
} else {
    UnitConverter.kgToPounds(this).formatTwoDecimalsRounded()
}

/**
 * The unit is read from SpUtils on each call; any stored value other than "unit_fahrenheit" shows
 * Celsius, and Arabic puts the unit name before the number.
 */
fun Int.formatTemperature(): String {
    val languageCode = Locale.getDefault().language
    val temp = SpUtils.getString("key_unit_temperature")

    return if (languageCode == "ar") {
        if (temp == "unit_fahrenheit") {
            UnitConverter.temperatureUnitName + UnitConverter.celsiusToFahrenheit(this).toString()
        } else {
            UnitConverter.temperatureUnitName + this.toString()
        }
    } else {
        if (temp == "unit_fahrenheit") {
            UnitConverter.celsiusToFahrenheit(this).toString() + UnitConverter.temperatureUnitName
        } else {
            this.toString() + UnitConverter.temperatureUnitName
        }
    }
}

/**
 * These follow UnitConverter.weightUnit rather than the kilometer setting and print the unrounded
 * toString.
 */
fun Float.formatWeightValue() = if (UnitConverter.weightUnit == "unit_kg") {
    this.toString()
} else {
    UnitConverter.kgToPounds(this).toString()
}

fun Float.formatWeightWithUnit() = if (UnitConverter.weightUnit == "unit_kg") {
    this.toString() + UnitConverter.weightUnitName
} else {
    UnitConverter.kgToPounds(this).toString() + UnitConverter.weightUnitName
}

/**
 * 舍位保留小数
 */
fun Double.formatDecimalTruncated(decimalPlaces: Int = 2): String{
    // BigDecimal.valueOf uses the shortest decimal text of the Double, so 0.29 gives "0.29". Negative values are
    // cut toward zero.
    return BigDecimal.valueOf(this).setScale(decimalPlaces, RoundingMode.DOWN).toString()
}

/** Up to two decimals, half up: 2.5 gives "2.5", 10.0 gives "10"; keepZero keeps both places ("10.00"). */
fun formatDecimal(value: Number, keepZero: Boolean = true): String =
    BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP)
        .let { if (keepZero) it.toPlainString() else it.stripTrailingZeros().toPlainString() }

fun Double.formatDecimal(): String = formatDecimal(this, keepZero = false)
