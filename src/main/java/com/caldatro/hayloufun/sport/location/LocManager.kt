/*
 * Holds one process-wide location request and passes each fix on to the registered listeners.
 * startLocating asks the platform for updates from the enabled GPS provider, or from the first
 * enabled provider if there is no GPS. Each fix then flows through locationListener,
 * forwardLocation and notifyListeners. The started flag turns repeated starts into no-ops until
 * stopLocating clears it.
 */
package com.caldatro.hayloufun.sport.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.caldatro.hayloufun.sport.test.SportTestTrackActivity
import app.media.SportLogger

class LocManager private constructor() {

    /**
     * Listeners are called in the order they were added. A listener added twice receives each fix
     * twice, and removeListener drops only one occurrence.
     */
    private val listeners = ArrayList<ILoctionInterface>()
    /**
     * Set only once updates have been requested. It stays false when no provider is enabled, so a
     * later startLocating call tries again.
     */
    private var started = false
    fun addListener(iLoctionInterface: ILoctionInterface) {
        listeners.add(iLoctionInterface)
    }


    fun notifyListeners(location: Location) {
        for (listener in listeners) {
            listener.onLocationChange(location)
        }
    }

    /**
     * One shared listener is registered for whichever provider is chosen, so the single
     * removeUpdates call in stopLocating cancels every request.
     */
    private var locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            forwardLocation(location)
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }

    }

    private fun forwardLocation(location: Location) {
        notifyListeners(location)
    }

    fun removeListener(iLoctionInterface: ILoctionInterface) {
        listeners.remove(iLoctionInterface)
    }

    @SuppressLint("MissingPermission")
    fun startLocating(context: Context) {
        if (started) {
            return
        }

        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.getProviders(true)

        SportLogger.e("location provider size" + providers.size)

        for (provider in providers) {
            if (provider.equals(
                    LocationManager.GPS_PROVIDER,
                    ignoreCase = true
                )
            ) {
                SportLogger.e("add gps provider")
                requestProviderUpdates(locationManager, provider)
                started = true
            } else {
                SportLogger.e("忽略其他provice:$provider")
            }
        }
        // Fallback example: if the enabled providers are [network, passive], there is no GPS
        // entry, so network at index 0 is requested. An empty list requests nothing.
        if (!started && providers.isNotEmpty()) {
            SportLogger.warn("异常，没有gps,默认使用第0个" + providers[0])
            val element = providers[0]
            requestProviderUpdates(locationManager, element)
            started = true
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestProviderUpdates(locationManager: LocationManager, provider: String) {
        // When test settings are on, they replace the minimum interval and distance. Otherwise an
        // update needs at least 3000 ms and 2 metres of movement.
        if (SportTestTrackActivity.isTestSettingEnabled()) {
            //启用了测试设置
            locationManager.requestLocationUpdates(
                provider,
                SportTestTrackActivity.getTestMinTime(),
                SportTestTrackActivity.getTestMinDistance(),
                locationListener
            )
        } else {
            locationManager.requestLocationUpdates(
                provider,
                3000,
                2f,
                locationListener
            )
        }
    }

    fun stopLocating(context: Context) {
        started = false
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager.removeUpdates(locationListener)
    }

    companion object {

        /**
         * Created under a lock on the first getInstance call, so every caller shares one listener
         * list and one started flag.
         */
        private val instance: Lazy<LocManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LocManager()
        }

        fun getInstance(): LocManager {
            return instance.value
        }


    }
}
