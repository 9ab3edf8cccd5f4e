/*
 * Forwards the phone's location to a paired watch. A GpsDeviceParam notification from the watch
 * turns a LocationManager listener and a once-per-second sending coroutine on or off. The listener
 * writes accepted fixes into the shared gpsParams object. The coroutine stamps a one-second time
 * window on that same object and sends it over Bluetooth. stopGpsReceiver removes the listener and
 * cancels the coroutine.
 */
package com.caldatro.haylou.service.watch.nadal.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.Utils
import com.hihonor.btapi.component.location.GpsDeviceParam
import com.hihonor.btapi.data.Notify
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.lib_common.ktx.toJsonString
import com.caldatro.lib_common.utils.LocationUtils
import com.brarivia.lib_base.utils.appScope
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.data.bean.GpsParams

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import logging.Logger

/**
 * 荣耀设置设备gps工具类
 */
@SuppressLint("MissingPermission")
object HonorGpsManager {
    /**
     * Written by the location listener on the main looper and read by the sending coroutine on
     * Dispatchers.Default; only this object can replace it.
     */
    var gpsParams: GpsParams = GpsParams()
        private set
    private var locationManager: LocationManager? = null
    /**
     * Drives the send loop: once a notification sets it false, the loop exits after its current
     * one-second delay.
     */
    private var gpsEnabled = false
    fun onGpsDeviceParamNotify(notify: Notify) {
        val gpsDeviceParam = notify.data as? GpsDeviceParam
        // A missing payload, or one that is not a GpsDeviceParam, counts as disabled.
        gpsEnabled = gpsDeviceParam?.isGpsEnable ?: false
        var param = if (gpsDeviceParam != null) gpsDeviceParam.toJsonString() else null
        Logger.info(
            logTag(),
            "GPS_DEVICE_PARAM isGpsEnable$gpsEnabled operatorType:$param job: $job 设备gps开启状态${LocationUtils.isGpsEnabled()}"
        )
        // With phone GPS off, nothing is started or removed, but gpsEnabled is already updated, so
        // a running loop still ends.
        if (!LocationUtils.isGpsEnabled()) return
        if (gpsEnabled) {
            Logger.info(logTag(), "GPS_DEVICE_PARAM initHonorGlobalGPSReceiver isGpsEnable$gpsEnabled")
            initGpsReceiver()
        } else {
            // The listener is removed here only if coarse permission is granted, and then the
            // method returns. Without that permission it falls through to the job check, and any
            // loop launched there exits at once because gpsEnabled is false.
            if (ContextCompat.checkSelfPermission(
                    Utils.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Logger.info(logTag(), "反初始化gps isGpsEnable")
                try {
                    locationManager?.removeUpdates(locationListener)
                } catch (e: Exception) {
                    Logger.error("LocationClient?.removeUpdates(locationListener)")
                }
                return
            }
        }

        // Keeps repeated enable notifications from starting a second sending loop.
        if (job?.isActive == true) return
        // Sends the latest location to the watch once a second while the device keeps GPS enabled
        job = appScope().launch(Dispatchers.Default) {
            while (gpsEnabled) {
                delay(1000)
                // The clock is read separately for each field; at 12345678 ms, startTime becomes
                // 12345 and endTime 12346.
                gpsParams.startTime = (System.currentTimeMillis() / 1000).toInt()
                gpsParams.endTime = (System.currentTimeMillis() / 1000).toInt() + 1
                // Zero coordinates mean no fix has been accepted yet, so nothing is sent until the
                // listener stores one.
                if (gpsParams.gpsLatitude != 0.0 && gpsParams.gpsLongitude != 0.0) {
                    Logger.info(logTag(), "GPS_DEVICE_PARAM  实际发送 gpsParams:${gpsParams.toJsonString()}")
                    setGpsParamsInternal(gpsParams)
                }
            }
        }
    }

    private fun initGpsReceiver() {
        // Registration needs fine location permission; without it the method returns silently and
        // no fixes arrive.
        if (ContextCompat.checkSelfPermission(
                Utils.getApp(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return
        Logger.info(logTag(), "初始化gps initHonorGlobalGPSReceiver")
        // A fresh instance drops coordinates from an earlier session, so the sender waits for a
        // new fix.
        gpsParams = GpsParams()
        if (locationManager == null) {
            locationManager =
                HyApplication.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        }
        appScope().launch(Dispatchers.IO) {
            val provider: String
            val providers = locationManager!!.getProviders(true)
            // Enabled providers are tried GPS first, then network, otherwise the first of all
            // providers; with none enabled, no listener is registered.
            if (providers.isEmpty()) return@launch
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                Logger.info(logTag(), "定位方式GPS")
                provider = LocationManager.GPS_PROVIDER
            } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                Logger.info(logTag(), "定位方式Network")
                provider = LocationManager.NETWORK_PROVIDER
            } else {
                provider = locationManager!!.allProviders.firstOrNull().toString()
            }
            // Asks for fixes at most every 1000 ms or 1 m of movement, delivered on the main
            // looper.
            locationManager!!.requestLocationUpdates(
                provider, 1000, 1.0f, locationListener, Looper.getMainLooper()
            )
        }
    }

    /**
     * Listener removal needs coarse location permission, but the sending job is cancelled either
     * way.
     */
    fun stopGpsReceiver() {
        if (ContextCompat.checkSelfPermission(
                Utils.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Logger.info(logTag(), "反初始化gps")
            try {
                locationManager?.removeUpdates(locationListener)
            } catch (e: Exception) {
                Logger.error("LocationClient?.removeUpdates(locationListener) ${e.message}")
                e.printStackTrace()
            }
        }
        job?.cancel()
    }

    private var locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            val accuracy = location.accuracy
            val bearing = location.bearing
            // A fix is kept only with non-zero coordinates, accuracy under 30 m and non-zero
            // bearing. A fix with accuracy 45 is logged but dropped, so the sender keeps resending
            // the last accepted position with new timestamps.
            if (location.latitude != 0.0 && location.longitude != 0.0 && accuracy < 30 && bearing != 0.0f) {
                gpsParams.gpsLatitude = location.latitude
                gpsParams.gpsLongitude = location.longitude
                gpsParams.accuracy = location.accuracy
                gpsParams.bearing = location.bearing
            }
            Logger.info(
                logTag(),
                "gpsParams: $gpsParams locationType:  MapLocation:${location.latitude} ${location.longitude}  $accuracy  $bearing"
            )
        }

        override fun onProviderDisabled(provider: String) {
        }

        override fun onProviderEnabled(provider: String) {
        }
    }

    /**
     * Does nothing while Bluetooth is not ready; otherwise it sends the shared object, and errors
     * are swallowed by the empty catch.
     */
    private fun setGpsParamsInternal(gpsParams: GpsParams) {
        if (!isBluetoothReady()) return
        appScope().launch {
            bleRequest {
                currentWatchControlHelper()?.sendGpsParam(arrayListOf(gpsParams))
            }.catch {
            }.collect {
            }
        }
    }

    private var job: Job? = null
}
