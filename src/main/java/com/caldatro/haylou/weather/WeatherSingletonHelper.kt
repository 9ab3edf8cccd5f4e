/*
 * Looks up the phone's current place and weather and pushes both to the connected watch over
 * Bluetooth. Control runs from requestSyncWeather (permission check) to syncWeatherInfo (one
 * location fix) to parseLocation, which runs on an IO coroutine. parseLocation resolves a place
 * name with checkSameAddress, then either reuses the cached WeatherData or fetches fresh data from
 * the server. From there, updateWeather stores the data in WatchDataHelper and sends it through
 * sendWeatherIfConnected, and failures send a numeric error code to the watch instead. The only
 * shared state is three SpUtils keys (last address, sync time, weather data), which are written
 * together after a successful server fetch.
 */
package com.caldatro.haylou.weather

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import app.resource.StringResources
import com.blankj.utilcode.util.Utils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.utils.BlePermissionUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.lib_common.bean.WeatherHandleData
import com.caldatro.lib_common.ktx.toProtocolWeatherInfo
import com.caldatro.lib_common.utils.LocationProvider
import com.caldatro.lib_common.utils.LocationUtils
import com.brarivia.lib_base.ext.showToast
import logging.Logger
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.appContext
import com.brarivia.lib_base.utils.appScope
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

/**
 * Holds no fields of its own. Everything that must persist between syncs lives in SpUtils, so
 * repeated calls only share state through those keys.
 */
@SuppressLint("MissingPermission")
object WeatherSingletonHelper {

    /**
     * 判断两个小时内是否同步过天气
     */
    private fun isSyncedWithinTwoHours(): Boolean {
        // A missing key yields 0, so diff becomes the whole epoch time, far above two hours, and
        // the check fails, forcing a server fetch on first run.
        val lastSyncDate = SpUtils.getLong("weather_last_sync_date", 0L)
        val diff = Date().time - lastSyncDate
        // Two hours is 7,200,000 ms, which fits in Int. Because of absoluteValue, a stored time up
        // to two hours in the future (after a clock change) also counts as recent.
        val result = diff.absoluteValue < 1000 * 60 * 60 * 2
        if (result) {
            Logger.log("天气请求在两小时内忽略，相差${diff.absoluteValue}")
        }
        return result
    }

    /**
     * Returns (same place as the last successful sync, address to show on the device). On lookup
     * failure it returns (false, "--").
     */
    private suspend fun checkSameAddress(
        latitude: Double, longitude: Double
    ): Pair<Boolean, String> {
        val locationData: Pair<String, String>
        // With Google Play services, the Geocoder is tried first, and the server location endpoint
        // is used only when it yields null.
        if (isGmsAvailable(appContext())) {
            Logger.debug("WeatherSingletonHelper", "上报同步天气 通过逆地理编码获取地址")
            val data = reverseGeocode(latitude, longitude)
            Logger.debug("WeatherSingletonHelper", "上报同步天气 逆地理编码数据 $data")
            locationData = data?.let {
                it.appAddress to it.deviceAddress
            } ?: run {
                Logger.debug("WeatherSingletonHelper", "上报同步天气 请求定位数据接口")
                // Coordinates are sent as strings under mlat/mlng, the same keys the weather
                // request uses.
                val params = mutableMapOf<String, Any>()
                params["mlat"] = latitude.toString()
                params["mlng"] = longitude.toString()
                try {
                    val locationResponse =
                        WeatherServiceProvider.weatherService.getServerLocation(params)
                    // The !! on serverData below depends on this non-null check.
                    if (locationResponse.isSuccess && locationResponse.data != null) {
                        val serverData = locationResponse.data
                        Logger.debug("上报同步天气", "请求服务器定位 locationData$serverData")
                        val countryCode = serverData!!.countryCode
                        Logger.debug("上报同步天气", "服务器定位 countryCode${serverData.countryCode}")
                        val city = serverData.city
                        val area = serverData.area
                        val cityEmpty = city.isNullOrEmpty()
                        val areaEmpty = area.isNullOrEmpty()
                        // Picks (city, area) when both are present, (area, area) or (city, city)
                        // when only one is, and ("--", "--") when neither is.
                        val pair = when {
                            !areaEmpty && !cityEmpty -> {
                                city.toString() to area.toString()
                            }

                            !areaEmpty -> {
                                area.toString() to area.toString()
                            }

                            !cityEmpty -> {
                                city.toString() to city.toString()
                            }

                            else -> {
                                "--" to "--"
                            }
                        }
                        Logger.debug("上报同步天气", "pair:$pair")
                        // For CN, city "A" and area "B" give ("A B", "B"), while equal parts give
                        // ("A", "A"). Elsewhere both sides get the first value, which is the city,
                        // or the area when the city is empty.
                        if (countryCode == "CN") {
                            Logger.debug("上报同步天气", "中国 app显示 市 + 区 , 设备显示 区")
                            if (pair.first == pair.second) {
                                pair.first to pair.first
                            } else {
                                "${pair.first} ${pair.second}" to pair.second
                            }
                        } else {
                            Logger.debug("上报同步天气", "海外 app显示市，设备显示市")
                            pair.first to pair.first
                        }
                    } else {
                        Logger.debug("上报同步天气", "请求服务器定位失败")
                        "--" to "--"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.debug("上报同步天气", "请求服务器定位失败")
                    "--" to "--"
                }
            }
        } else {
            // Same server lookup and CN/overseas rules as the fallback branch above, used when
            // Google Play services are unavailable.
            Logger.debug("WeatherSingletonHelper", "上报同步天气 没有google服务，请求定位数据接口")
            val params = mutableMapOf<String, Any>()
            params["mlat"] = latitude.toString()
            params["mlng"] = longitude.toString()
            locationData = try {
                val locationResponse =
                    WeatherServiceProvider.weatherService.getServerLocation(params)
                if (locationResponse.isSuccess && locationResponse.data != null) {
                    val serverData = locationResponse.data
                    Logger.debug("上报同步天气", "请求服务器定位 locationData$serverData")
                    val countryCode = serverData!!.countryCode
                    Logger.debug("上报同步天气", "服务器定位 countryCode${serverData.countryCode}")
                    val city = serverData.city
                    val area = serverData.area
                    val cityEmpty = city.isNullOrEmpty()
                    val areaEmpty = area.isNullOrEmpty()
                    val pair = when {
                        !areaEmpty && !cityEmpty -> {
                            city.toString() to area.toString()
                        }

                        !areaEmpty -> {
                            area.toString() to area.toString()
                        }

                        !cityEmpty -> {
                            city.toString() to city.toString()
                        }

                        else -> {
                            "--" to "--"
                        }
                    }
                    Logger.debug("上报同步天气", "pair:$pair")
                    if (countryCode == "CN") {
                        Logger.debug("上报同步天气", "中国 app显示 市 + 区 , 设备显示 区")
                        if (pair.first == pair.second) {
                            pair.first to pair.first
                        } else {
                            "${pair.first} ${pair.second}" to pair.second
                        }
                    } else {
                        Logger.debug("上报同步天气", "海外 app显示市，设备显示市")
                        pair.first to pair.first
                    }
                } else {
                    Logger.debug("上报同步天气", "请求服务器定位失败")
                    "--" to "--"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.debug("上报同步天气", "请求服务器定位失败")
                "--" to "--"
            }
        }
        Logger.debug("WeatherSingletonHelper", "上报同步天气 地理信息 appAddress:${locationData.first} , deviceAddress:${locationData.second}")

        val handleLocationData = locationData.first

        // "--" marks a failed lookup. Returning false prevents reuse of the cache, and
        // sendBleWeatherInfo later replaces "--" with the server's area or city.
        if (handleLocationData == "--") {
            Logger.info("WeatherSingletonHelper", "checkSameAddress handleLocationData 定位失败")
            return false to handleLocationData
        }

        Logger.debug(
            "WeatherSingletonHelper",
            "checkSameAddress handleLocationData 定位成功 appAddress:${locationData.first} , deviceAddress:${locationData.second}"
        )

        // The comparison uses the device-side string, because that is the value parseLocation
        // stores under weather_last_sync_address.
        val deviceAddress = locationData.second

        // 获取上次同步天气记录的地区
        val lastAddress = SpUtils.getString("weather_last_sync_address", "")
        Logger.debug("WeatherSingletonHelper", "checkSameAddress currentAddress:$deviceAddress lastAddress:$lastAddress")

        // 判断地区是否相同
        val b = deviceAddress == lastAddress
        return b to deviceAddress
    }

    /**
     * 获取最新天气
     */
    fun requestSyncWeather() {
        // Without location permission this only logs: no location is requested and no error code
        // reaches the watch.
        Logger.info("WeatherSingletonHelper", "getSyncWeatherInfo")
        appContext().apply {
            // syncWeatherInfo returns Unit, which is non-null, so the elvis branch runs only when
            // takeIf gives null, i.e. when permission is missing.
            BlePermissionUtils.hasLocationPermission(applicationContext).takeIf { it }?.run {
                syncWeatherInfo()
            } ?: run {
                Logger.info("WeatherSingletonHelper", "getSyncWeatherInfo 没有定位权限")
            }
        }
    }

    /**
     * Returns the app/device address pair as WeatherHandleData, or null when geocoding fails or
     * finds nothing.
     */
    private suspend fun reverseGeocode(latitude: Double, longitude: Double): WeatherHandleData? {
        // On API 33+ the listener-based Geocoder call is bridged with suspendCoroutine. Each
        // callback resumes once, and onError resumes with null.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            suspendCoroutine<WeatherHandleData?> { cont ->
                LocationUtils.getAddressAsync(latitude, longitude, object : Geocoder.GeocodeListener {
                        override fun onError(errorMessage: String?) {
                            super.onError(errorMessage)
                            Logger.info(
                                "WeatherSingletonHelper",
                                "app定位地区 errorMessage : ${errorMessage}"
                            )
                            // The continuation is resumed before listening stops, so the caller is
                            // released even if stopping has side effects.
                            cont.resume(null)
                            LocationUtils.stopLocationListening()
                        }

                        override fun onGeocode(addresses: MutableList<Address>) {
                            Logger.info(
                                "WeatherSingletonHelper",
                                "app定位地区 LocationUtils.getAddress TIRAMISU : ${addresses}"
                            )
                            // Only the first address is used, and an empty list yields null, which
                            // sends checkSameAddress to the server endpoint.
                            val handleLocationData = if (addresses.isNotEmpty()) {
                                val firstAddress = addresses.first()
                                val weatherHandleData = LocationUtils.toWeatherHandleData(firstAddress)
                                Logger.info("WeatherSingletonHelper", "app定位地区 TIRAMISU :$weatherHandleData")
                                weatherHandleData
                            } else {
                                Logger.info("WeatherSingletonHelper", "app定位地区 TIRAMISU address is null")
                                null
                            }
                            cont.resume(handleLocationData)
                            LocationUtils.stopLocationListening()
                        }
                    })
            }
        } else {
            // Below API 33 the blocking getAddress is used. apply logs and stops listening
            // whatever the result, and ?.run converts only a non-null Address.
            LocationUtils.getAddress(latitude, longitude).apply {
                Logger.debug(
                    "WeatherSingletonHelper",
                    "app定位地区 LocationUtils.getAddress  :${this}"
                )
                LocationUtils.stopLocationListening()
            }?.run {
                LocationUtils.toWeatherHandleData(this).apply {
                    Logger.debug("WeatherSingletonHelper", "app定位地区:${this}")
                }
            }
        }
        return result
    }

    private fun isGmsAvailable(context: Context?): Boolean {
        val googleApi = GoogleApiAvailability.getInstance()
        // context!! throws NullPointerException for a null context. The only caller passes
        // appContext().
        val result = googleApi.isGooglePlayServicesAvailable(context!!) == ConnectionResult.SUCCESS
        Logger.info("WeatherSingletonHelper", "检查手机是否安装Google服务 result:$result")
        return result
    }

    /**
     * Returns immediately after launching on appScope's IO dispatcher, so callers cannot await the
     * sync.
     */
    private fun parseLocation(location: Location?) {
        Logger.info("WeatherSingletonHelper", "parseLocation  location is ${location?.altitude}")
        appScope().launch(Dispatchers.IO) {
            // 定位失败
            if (location == null) {
                // Error type 1 is sent when there is no location, and type 0 for weather fetch
                // failures elsewhere in this object.
                setWeatherErrorInf(1)
                return@launch
            }
            // 判断是否同一个地址
            val isSameAddress = checkSameAddress(location.latitude, location.longitude)
            // 获取缓存数据
            val cachedWeather = SpUtils.getObject(
                "weather_last_sync_data",
                WeatherData::class.java
            )

            val isSame = isSameAddress.first
            val address = isSameAddress.second
            // The cache is reused only when all three hold. Reuse does not refresh
            // weather_last_sync_date, so the two-hour window counts from the last server fetch.
            if (isSame && isSyncedWithinTwoHours() && cachedWeather != null) {
                Logger.debug(
                    "WeatherSingletonHelper",
                    "getSyncWeatherInfo 在2小时内并且地区相同使用缓存数据 当前地区:" +
                            "${address} ,缓存数据中服务器地区:${cachedWeather.address}"
                )
                // 更新天气数据，同步数据
                updateWeather(cachedWeather, address)
                return@launch
            }
            Logger.debug("WeatherSingletonHelper", "其它情况，直接请求服务器天气数据")
            val latitude = location.latitude
            val longitude = location.longitude
            Logger.info("WeatherSingletonHelper", "getWeatherDataFromNet latitude $latitude, longitude:$longitude")
            val requestParams = mutableMapOf<String, Any>()
            // Falls back to "en" for the request language if language is null.
            val language = Locale.getDefault().language ?: "en"
            requestParams["mlat"] = latitude.toString()
            requestParams["mlng"] = longitude.toString()
            requestParams["language"] = language
            Logger.info("WeatherSingletonHelper", "requestParams " + requestParams.toString())
            // A thrown request error sends error code 0 and ends this coroutine without touching
            // the cache.
            val weatherData = try {
                WeatherServiceProvider.weatherService.getWeatherList(requestParams)
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.debug("WeatherSingletonHelper", "天气数据获取失败，error " + e.message)
                // 设置天气获取失败错误信息
                setWeatherErrorInf(0)
                return@launch
            }

            // An empty forecast list is treated as failure, just like an unsuccessful response.
            if (weatherData.isSuccess && weatherData.data != null && weatherData.data!!.list.isNotEmpty()) {
                Logger.debug("WeatherSingletonHelper", "天气数据获取成功 " + weatherData.data)
                Logger.debug(
                    "WeatherSingletonHelper",
                    "天气数据获取成功，更新watchDataHelper天气数据! , 更新缓存时间  当前地区${address}"
                )
                // All three cache keys are written only here. An address stored as "--" never
                // matches later, because checkSameAddress returns false for "--".
                SpUtils.put("weather_last_sync_address", address)
                SpUtils.put("weather_last_sync_date", Date().time)
                // 缓存检查的结果
                SpUtils.put("weather_last_sync_data", weatherData.data)

                // 更新天气数据，同步数据
                updateWeather(weatherData.data!!, address)
                return@launch
            }
            Logger.debug("WeatherSingletonHelper", "天气数据获取失败，error " + weatherData.msg)
            // 设置天气获取失败错误信息
            setWeatherErrorInf(0)
        }
    }

    /**
     * A null WeatherData sends error code 0. sendWeatherIfConnected already filters null, so this
     * branch matters only for other callers.
     */
    private suspend fun sendBleWeatherInfo(requestWeatherData: WeatherData?, localAddress: String?) {
        if (requestWeatherData == null) {
            setWeatherErrorInf(0)
            return
        }
        bleRequest {
            // When no usable local address exists, the text falls back to the server's area, then
            // its city, then "--".
            val text = if (localAddress.isNullOrEmpty() || localAddress == "--") {
                requestWeatherData.area.takeIf {
                    !it.isNullOrEmpty()
                } ?: requestWeatherData.city.takeIf {
                    !it.isNullOrEmpty()
                } ?: "--"
            } else {
                localAddress
            }
            Logger.debug(
                "WeatherSingletonHelper",
                "sendBleWeatherInfo 服务器.area:${requestWeatherData.city} area.area:${requestWeatherData.area} localAddress:${localAddress}"
            )
            // ?. skips setWeather when no watch control helper is available.
            currentWatchControlHelper()?.setWeather(
                text,
                requestWeatherData.list.toList().map {
                    it.toProtocolWeatherInfo()
                }
            )

        }.catch { e ->
            Logger.info("WeatherSingletonHelper", "天气设置失败 ${e.message}")
        }.collect {
            Logger.debug("WeatherSingletonHelper", "天气设置成功!")
        }
    }

    /**
     * WatchDataHelper is updated before sending, so the latest data is kept even when the watch is
     * not connected.
     */
    private suspend fun updateWeather(weatherData: WeatherData, localAddress: String?) {
        // 更新天气数据
        WatchDataHelper.weatherDataUpdate(weatherData)
        // The address passed in is the device-side string from checkSameAddress, or "--" after a
        // failed lookup.
        sendWeatherIfConnected(weatherData, localAddress)
    }

    /**
     * errorType values used here are 1 (no location) and 0 (weather data unavailable).
     */
    private suspend fun setWeatherErrorInf(errorType: Int) {
        Logger.info("WeatherSingletonHelper", "setWeatherErrorInf errorType:${errorType}")
        bleRequest {
            currentWatchControlHelper()?.setWeatherErrorInf(errorType)
        }.catch { e ->
            Logger.debug("WeatherSingletonHelper", "15.12 设置天气获取失败错误信息失败 ${e.message}")
        }.collect {
            Logger.debug(
                "WeatherSingletonHelper",
                "15.12 设置天气获取失败错误信息成功"
            )
        }
    }

    /**
     * When Bluetooth is not ready or the data is null, nothing is sent and no error code is set.
     */
    suspend fun sendWeatherIfConnected(requestWeatherData: WeatherData?, localAddress: String?) {
        // 是否连接蓝牙
        if (isBluetoothReady() && requestWeatherData != null) {
            sendBleWeatherInfo(requestWeatherData, localAddress)
        } else {
            Logger.info("WeatherSingletonHelper", "手表不可用!")
        }
    }


    /**
     * 天气获取逻辑 (服务器天气)
     */
    fun syncWeatherInfo() {
        // With location services off, a toast is shown and no coroutine starts, so the watch
        // receives nothing.
        val isOPen = LocationUtils.isLocationServiceAvailable()
        if (!isOPen) {
            showToast(Utils.getApp().getString(StringResources.common_unable_locate))
            return
        }

        // Launched on appScope's default dispatcher. The network work happens inside
        // parseLocation's own IO coroutine.
        appScope().launch {
            val locationProvider = LocationProvider(Utils.getApp())

            // A null location is passed on, and parseLocation turns it into error code 1.
            val location = locationProvider.getCurrentLocation()
            Logger.info("WeatherSingletonHelper", "天气定位 onLocationChanged location:$location")
            parseLocation(location)
            // Runs right after parseLocation launches its coroutine, not after the weather sync
            // finishes.
            locationProvider.stopLocationUpdates()
        }
    }
}
