package com.caldatro.lib_common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * One position fix from the phone's enabled location providers (GPS, network), for the weather
 * and country look-ups: the first fix they report within the timeout, else the newest one they
 * know, else null. Callers stop the updates when done.
 */
class LocationProvider(context: Context, private val timeoutMillis: Long = 15_000L) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var listener: LocationListener? = null

    @SuppressLint("MissingPermission")
    suspend fun getCurrentLocation(): Location? = withContext(Dispatchers.Main) {
        val providers = locationManager.getProviders(true)
            .filter { it == LocationManager.GPS_PROVIDER || it == LocationManager.NETWORK_PROVIDER }
        if (providers.isEmpty()) return@withContext null
        try {
            withTimeoutOrNull(timeoutMillis) {
                suspendCancellableCoroutine { cont ->
                    val l = LocationListener { location ->
                        stopLocationUpdates()
                        if (cont.isActive) cont.resume(location)
                    }
                    listener = l
                    providers.forEach { locationManager.requestLocationUpdates(it, 0L, 0f, l, Looper.getMainLooper()) }
                    cont.invokeOnCancellation { stopLocationUpdates() }
                }
            } ?: providers.mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }

    fun stopLocationUpdates() {
        listener?.let { locationManager.removeUpdates(it) }
        listener = null
    }
}
