package com.caldatro.lib_common.utils

import java.util.Locale

/**
 * Which units the user's region measures in: kilometres and kilograms everywhere but the few
 * countries that use miles and pounds.
 */
class GeoUtils private constructor() {

    fun isKilometerUnit(): Boolean = Locale.getDefault().country.uppercase(Locale.US) !in MILE_COUNTRIES

    companion object {
        /** The United States, Liberia and Myanmar. */
        private val MILE_COUNTRIES = setOf("US", "LR", "MM")

        @JvmStatic
        val instance: GeoUtils by lazy { GeoUtils() }

        fun isKilometerUnit(): Boolean = instance.isKilometerUnit()
    }
}
