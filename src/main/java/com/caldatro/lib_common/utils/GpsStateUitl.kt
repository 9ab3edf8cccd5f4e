package com.caldatro.lib_common.utils

import android.content.Context
import android.location.LocationManager

/**
 * Whether the phone's location service (GPS or network location) is on.
 */
object GpsStateUitl {
    @JvmStatic
    fun isGpsEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
