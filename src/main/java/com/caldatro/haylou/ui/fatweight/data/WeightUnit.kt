package com.caldatro.haylou.ui.fatweight.data

import java.util.Locale

/** The scale's weight units. */
const val UNIT_KG = 0
const val UNIT_LB = 1
const val UNIT_JIN = 2

/**
 * A weight in grams as the scale's unit shows it, with one decimal: kilograms, pounds or jin
 * (half kilograms).
 */
fun getUnitWeightValue(weightGrams: Int, scales: Int): String {
    val value = when (scales) {
        UNIT_LB -> weightGrams / 1000f * 2.2046226f
        UNIT_JIN -> weightGrams / 500f
        else -> weightGrams / 1000f
    }
    return String.format(Locale.US, "%.1f", value)
}
