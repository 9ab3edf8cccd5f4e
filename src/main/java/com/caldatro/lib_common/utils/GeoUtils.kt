package com.caldatro.lib_common.utils

import android.location.Location

/**
 * Which unit distances are shown in: the user's distance unit setting ([UnitConverter.distanceUnit]),
 * which every unit label follows.
 */
class GeoUtils private constructor() {

    fun isKilometerUnit(): Boolean = UnitConverter.distanceUnit == "unit_km"

    /** Distance in metres between two points on the earth. */
    fun getDistanceMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float =
        FloatArray(1).also { Location.distanceBetween(lat1, lng1, lat2, lng2, it) }[0]

    companion object {
        @JvmStatic
        val instance: GeoUtils by lazy { GeoUtils() }

        fun isKilometerUnit(): Boolean = instance.isKilometerUnit()
    }
}
