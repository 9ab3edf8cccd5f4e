/*
 * Fetches weather for a coordinate, resolves place names for the app and the watch, sends the
 * forecast to the watch over BLE, and publishes results to LiveData. setWeather drives the flow:
 * resolveAddresses picks the place names, getWeatherServer loads the forecast, and
 * setWeatherToWatch sends it and caches it on success. A separate timer forces the shared
 * connection state back to CONNECTED_IDLE if data setting runs too long. The device-type queries
 * depend on setDeviceModel having been called first; until then they return false.
 */
package com.caldatro.module_device.search.viewmodel

import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.lib_common.bean.ServerLocationData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.lib_common.bean.WeatherHandleData
import com.caldatro.lib_common.bean.WeatherInfo
import com.caldatro.lib_common.ktx.lastValue
import com.caldatro.lib_common.ktx.emitValue
import com.caldatro.lib_common.ktx.toProtocolWeatherInfo
import com.caldatro.lib_common.utils.LocationUtils
import com.caldatro.module_device.data.DeviceType
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.entity.isBandDevice as isBandDeviceModel
import com.caldatro.module_device.repository.DeviceRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.appContext
import app.devicesync.DeviceConfigSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeviceSettingViewModel(application: Application) : BaseViewModel(application) {
    private val repository by lazy { DeviceRepository() }
    val settingResultLiveData = MutableLiveData<SettingResult>()
    val addressLiveData = MutableLiveData<String>()
    val weatherInfoLiveData = MutableLiveData<WeatherInfo>()
    /**
     * Stays null until setDeviceModel is called, so isBandDevice, isWatchDevice and isSquareScreen
     * return false in that state.
     */
    private var deviceModel: DeviceModelDetail? = null
    /**
     * Only the most recently started timer is kept here, so cancelDataSettingTimer cancels just
     * that one.
     */
    private var dataSettingJob: Job? = null

    fun setDeviceModel(device: DeviceModelDetail?) {
        deviceModel = device
    }

    //向手表同步短信提醒权限
    fun sendSmsPermissionToDevice(permissionList: List<Int>) = launchRequest {
        // The catch branch only logs, so a failed permission sync never reaches
        // settingResultLiveData or the UI.
        bleRequest {
            // 设置手机短信提醒权限
            currentWatchControlHelper()?.sendPermissionResultList(permissionList)
        }.catch { error ->
            LogUtils.e(TAG, "sendSmsPermissionToDevice error ====")
        }.collect {
            LogUtils.e(TAG, "sendSmsPermissionToDevice success ====")
        }
    }

    /**
     * 通知连接状态为设备初始化成功
     */
    fun setAlarmList2Watch() = launchRequest {
        // The only effect is emitting DEVICE_INIT_SUCCESS on the shared connection-state observer;
        // no alarm data is sent here.
        WatchDataHelper.connectStateObserver.emitValue(WatchConstant.WatchBleState.DEVICE_INIT_SUCCESS)
    }

    /**
     * 向手表同步天气数据
     */
    suspend fun setWeather(latitude: Double, longitude: Double, showLoading: Boolean = false) {
        // Loading calls are switched to Main because this suspend function may be called from a
        // background dispatcher.
        if (showLoading) withContext(Dispatchers.Main) { showLoading() }
        // Never fails: resolveAddresses falls back to the pair ("--", "--") when every lookup
        // fails.
        val (appAddress, deviceAddress) = resolveAddresses(latitude, longitude)
        Logger.i("同步天气", "地理信息 appAddress:$appAddress , deviceAddress:$deviceAddress")
        Logger.i("同步天气", "请求天气数据接口")
        // On a missing forecast, all three LiveData receive failure or null values so observers
        // drop any earlier weather display. getWeatherServer has already stopped loading on this
        // path.
        val weatherData = getWeatherServer(showLoading, latitude, longitude) ?: run {
            settingResultLiveData.postValue(SettingResult(false))
            weatherInfoLiveData.postValue(null)
            addressLiveData.postValue(null)
            if (showLoading) withContext(Dispatchers.Main) { stopLoading() }
            return
        }
        // The UI gets only the first forecast entry, while the watch receives the whole list.
        weatherInfoLiveData.postValue(weatherData.list.firstOrNull())
        addressLiveData.postValue(appAddress)
        // The address sent to the watch is the device form, which for a CN server result can be
        // shorter than the app form.
        setWeatherToWatch(showLoading, deviceAddress, weatherData)
    }

    /**
     * Sends the converted forecast with the device address. On success it stores the time in epoch
     * milliseconds, the address and the data in SpUtils, posts SettingResult(true) and updates
     * WatchDataHelper. On error it stops loading, posts SettingResult(false) and shows the error
     * message as a toast.
     */
    private suspend fun setWeatherToWatch(showLoading: Boolean, address: String, weatherData: WeatherData): Job = launchRequest {
        bleRequest(showLoading) {
            // 设置天气
            val weatherList = weatherData.list.map { item ->
                item.toProtocolWeatherInfo()
            }
            // A null control helper skips the send through the safe call without throwing here.
            currentWatchControlHelper()?.setWeather(address, weatherList)
        }.catch { error ->
            Logger.print("watch init == setWeather error: ${error.message}")
            if (showLoading) withContext(Dispatchers.Main) { stopLoading() }
            settingResultLiveData.postValue(SettingResult(false))
            showToast(error.message)
        }.collect {
            Logger.print("watch init == setWeather success ~~~")
            Logger.record("DeviceSettingViewModel", "天气数据获取成功，更新watchDataHelper天气数据! , 更新缓存时间  address$address , city:${weatherData.city} , area:${weatherData.area}")
            // These three keys are written together, so the cached time, address and data describe
            // the same sync.
            SpUtils.put("weather_last_sync_date", Date().time)
            SpUtils.put("weather_last_sync_address", address)
            SpUtils.put("weather_last_sync_data", weatherData)
            if (showLoading) withContext(Dispatchers.Main) { stopLoading() }
            settingResultLiveData.postValue(SettingResult(true))
            WatchDataHelper.weatherDataUpdate(weatherData)
        }
    }

    //倒计时数据同步中是否完成
    fun startDataSettingTimer(timeout: Long = 30000) {
        // Waits for the timeout, 30000 ms (30 s) by default, unless cancelled first. It then logs
        // the current state, clears pending BLE tasks and forces CONNECTED_IDLE.
        dataSettingJob = viewModelScope.launch {
            delay(timeout)
            WatchDataHelper.apply {
                val currentState = connectStateObserver.lastValue()
                // The state is logged in hexadecimal, for example a value of 255 appears as "ff".
                Logger.record(TAG, "dataSettingTimeout, currentState is ${currentState.toString(16)}")
                try {
                    HyApplication.mApp.watchBleComService?.getmWatchBleControl()?.clearTasks()
                } catch (e: Exception) {
                    Logger.record(TAG, "dataSettingTimeout, error is ${e.message}")
                } finally {
                    // Emitted in finally so the state is reset even when the control service is
                    // missing or clearTasks throws.
                    connectStateObserver.emitValue(WatchConstant.WatchBleState.CONNECTED_IDLE)
                }
            }
        }
    }

    fun cancelDataSettingTimer() {
        dataSettingJob?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops a pending timeout from emitting CONNECTED_IDLE after the ViewModel
        // is gone.
        cancelDataSettingTimer()
    }

    fun syncDeviceConfigData() {
        // 刷新设备配置
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO, and its outcome is not reported to any LiveData.
            DeviceConfigSync.syncDeviceConfig()
        }
    }

    /**
     * Uses the aliased extension isBandDeviceModel; a null model gives false.
     */
    fun isBandDevice() = deviceModel?.isBandDeviceModel() ?: false

    fun isWatchDevice(): Boolean {
        val deviceModelDetail = deviceModel ?: return false
        // Expects two hex fields joined by "_", for example "0x3_0x12", which parses to type 3 and
        // subtype 18. A code without "_" throws IndexOutOfBoundsException, and non-hex text throws
        // NumberFormatException.
        val splitString = deviceModelDetail.deviceCode.split("_")
        val deviceType = splitString[0].replace("0x", "").toInt(16)
        val deviceSubType = splitString[1].replace(
            "0x",
            ""
        ).toInt(16)
        // True only when the parsed type equals WATCH.pType and the subtype is exactly 0x12.
        return deviceType == DeviceType.WATCH.pType && deviceSubType == 0x12
    }

    fun isSquareScreen(): Boolean {
        // A case-sensitive exact match; a null model or any other shape value gives false.
        return deviceModel?.deviceShape == "SQUARE"
    }

    fun isGooglePlayAvailable(context: Context?): Boolean {
        // 检查Google Play服务是否可用
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // The context is force-unwrapped, so passing null throws NullPointerException.
        val result =
            googleApiAvailability.isGooglePlayServicesAvailable(context!!) == ConnectionResult.SUCCESS
        Logger.i(TAG, "检查手机是否安装Google服务 result:$result")
        return result
    }

    private suspend fun resolveAddresses(
        latitude: Double,
        longitude: Double
    ): Pair<String, String> {
        // Without Play services the geocoder is skipped and the server is asked directly. With
        // them, reverse geocoding comes first and the server is only a fallback when it yields
        // null. Any server exception becomes ("--", "--").
        if (!isGooglePlayAvailable(appContext())) {
            Logger.i("同步天气", "没有google服务，请求定位数据接口")
            return try {
                requestServerAddresses(latitude, longitude)
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.i("同步天气", "请求服务器定位失败")
                Pair("--", "--")
            }
        }
        Logger.i("同步天气", "通过逆地理编码获取地址")
        val data = reverseGeocode(latitude, longitude)
        Logger.i("同步天气", "逆地理编码数据 $data")
        if (data != null) {
            // The geocoder's app and device addresses are used as they are, without the CN
            // formatting applied to server results.
            return data.appAddress to data.deviceAddress
        }
        Logger.i("同步天气", "请求定位数据接口")
        return try {
            requestServerAddresses(latitude, longitude)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.i("同步天气", "请求服务器定位失败")
            Pair("--", "--")
        }
    }

    private suspend fun requestServerAddresses(
        latitude: Double,
        longitude: Double
    ): Pair<String, String> {
        val map = mapOf(
            "mlat" to latitude.toString(),
            "mlng" to longitude.toString()
        )
        val response = repository.getServerLocation(map)
        return if (response.isSuccess() && response.data != null) {
            val locationData = response.data!!
            Logger.i("同步天气", "请求服务器定位 locationData$locationData")
            Logger.i("上报同步天气", "服务器定位 countryCode : ${locationData.countryCode}")
            val pair = serverPair(locationData)
            Logger.i("上报同步天气", "pair:$pair")
            // For CN the app shows city and area joined by a space, and the device shows the area.
            // For example, city "A" with area "B" gives ("A B", "B"), while area "B" alone gives
            // ("B", "B"). Elsewhere both sides get the first element, which is the area when the
            // city is missing.
            if (locationData.countryCode == "CN") {
                Logger.i("上报同步天气", "中国 app显示 市 + 区 , 设备显示 区")
                if (pair.first == pair.second) {
                    pair.first to pair.first
                } else {
                    "${pair.first} ${pair.second}" to pair.second
                }
            } else {
                Logger.i("上报同步天气", "海外 app显示市，设备显示市")
                pair.first to pair.first
            }
        } else {
            Logger.i("同步天气", "请求服务器定位失败")
            // A failed response or null data gives the placeholder pair rather than throwing.
            Pair("--", "--")
        }
    }

    private fun serverPair(locationData: ServerLocationData): Pair<String, String> {
        val city = locationData.city
        val area = locationData.area
        // Each branch returns a pair whose second element is the area when one exists. For
        // example, a city with no area gives (city, city), and neither value gives ("--", "--").
        return when {
            area.isNullOrEmpty().not() && city.isNullOrEmpty().not() -> {
                city.toString() to area.toString()
            }

            area.isNullOrEmpty().not() -> {
                area.toString() to area.toString()
            }

            city.isNullOrEmpty().not() -> {
                city.toString() to city.toString()
            }

            else -> {
                Pair("--", "--")
            }
        }
    }

    private suspend fun reverseGeocode(latitude: Double, longitude: Double): WeatherHandleData? {
        // On API 33 and above the asynchronous GeocodeListener is bridged into this coroutine with
        // suspendCoroutine. Older versions call LocationUtils.getAddress directly and convert a
        // non-null result.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            suspendCoroutine { continuation ->
                LocationUtils.getAddressAsync(
                    latitude,
                    longitude,
                    GeocodeCallback(continuation)
                )
            }
        } else {
            val address = LocationUtils.getAddress(latitude, longitude)
            Logger.i("同步天气", "app定位地区 LocationUtils.getAddress  :$address")
            address?.let {
                LocationUtils.toWeatherHandleData(it)
                    .also {
                        Logger.i("同步天气", "app定位地区:$it")
                    }
            }
        }
    }

    private suspend fun getWeatherServer(
        showLoading: Boolean,
        latitude: Double,
        longitude: Double
    ): WeatherData? {
        Logger.i("同步天气", "latitude $latitude longitude:$longitude")
        // The request language follows the default locale's language code, such as "en".
        val language = Locale.getDefault().language ?: "en"
        val map = mapOf(
            "mlat" to latitude.toString(),
            "mlng" to longitude.toString(),
            "language" to language
        )
        val response = repository.getWeatherList(map)
        if (response.isSuccess() && response.data != null) {
            val weatherData = response.data!!
            // An empty forecast list is treated as a server error, so callers never receive data
            // without a first entry.
            if (weatherData.list.isNotEmpty()) {
                Logger.i("同步天气", "天气数据 $weatherData")
                return weatherData
            }
        }
        Logger.i("同步天气", "服务器数据错误")
        if (showLoading) withContext(Dispatchers.Main) { stopLoading() }
        return null
    }


    /**
     * Resumes its continuation once, from either onGeocode or onError, and a second resume would
     * throw. Each instance must therefore serve a single request.
     */
    class GeocodeCallback(private val continuation: Continuation<WeatherHandleData?>) :
        Geocoder.GeocodeListener {
        override fun onGeocode(addresses: MutableList<Address>) {
            Logger.i("同步天气", "app定位地区 LocationUtils.getAddress TIRAMISU :$addresses")
            // Only the first geocoder match is converted; an empty list resumes with null so
            // resolveAddresses falls back to the server.
            val address = if (addresses.isNotEmpty()) {
                LocationUtils.toWeatherHandleData(addresses.first())
                    .also {
                        Logger.i("同步天气", "app定位地区 TIRAMISU :$it")
                    }
            } else {
                Logger.i("同步天气", "app定位地区 TIRAMISU address is null")
                null
            }
            continuation.resume(address)
        }

        override fun onError(errorMessage: String?) {
            Logger.i("同步天气", "app定位地区 TIRAMISU onError :$errorMessage")
            // An error resumes with null instead of throwing, so resolveAddresses falls back to
            // the server lookup.
            continuation.resume(null)
        }
    }
}
