package com.caldatro.lib_common.utils

import android.location.Location
import java.util.Locale

/**
 * Which units the user's region measures in: kilometres and kilograms everywhere but the few
 * countries that use miles and pounds.
 */
class GeoUtils private constructor() {

    fun isKilometerUnit(): Boolean = Locale.getDefault().country.uppercase(Locale.US) !in MILE_COUNTRIES

    /** Distance in metres between two points on the earth. */
    fun getDistanceMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float =
        FloatArray(1).also { Location.distanceBetween(lat1, lng1, lat2, lng2, it) }[0]

    companion object {
        /** The United States, Liberia and Myanmar. */
        private val MILE_COUNTRIES = setOf("US", "LR", "MM")

        @JvmStatic
        val instance: GeoUtils by lazy { GeoUtils() }

        fun isKilometerUnit(): Boolean = instance.isKilometerUnit()
    }
}
