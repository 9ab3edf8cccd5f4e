/*
 * Requests weather for a coordinate and passes each successful, non-empty result to the shared
 * WatchDataHelper update. A separate coroutine collects that helper's update stream and posts the
 * first list entry to weatherInfoLiveData. So getWeatherData feeds the data and
 * registerWeatherDataObserver receives it. Screens see weather only once the observer is
 * registered. lastUpdateTime is stamped on each request and success, and reset to 0 on failure, on
 * empty updates and on clearing.
 */
package com.caldatro.hayloufun.sport.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.caldatro.hayloufun.sport.data.SportMapHelper
import com.caldatro.hayloufun.sport.repository.SportRepository
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.lib_common.bean.WeatherInfo
import com.caldatro.lib_common.utils.PermissionUtils
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse

import java.util.Locale

class SportViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Epoch millis of the last request, success or non-empty update; 0 means no current data.
     */
    private var lastUpdateTime = 0L
    private val repository by lazy { SportRepository() }
    private var weatherData: WeatherData? = null
    private var mapHelper: SportMapHelper = SportMapHelper()
    val weatherInfoLiveData: MutableLiveData<WeatherInfo> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        lastUpdateTime = 0L
    }

    /**
     * The response reaches weatherInfoLiveData only indirectly, through WatchDataHelper, while
     * registerWeatherDataObserver is collecting.
     */
    fun getWeatherData(latitude: Double, longitude: Double) = launchUI {
        onWeatherDataResult(fetchWeatherData(latitude, longitude))
    }

    private suspend fun fetchWeatherData(latitude: Double, longitude: Double): ApiLsResponse<WeatherData> {
        lastUpdateTime = System.currentTimeMillis()
        // Coordinates are sent as strings, and the language is the default locale's code, such as
        // "en".
        return repository.getWeatherList(mutableMapOf<String, Any>(
            "mlat" to latitude.toString(),
            "mlng" to longitude.toString(),
            "language" to (Locale.getDefault().language ?: "en")
        ))
    }

    /**
     * A success stops loading even when the data is null. Data is pushed to the helper only when
     * it is non-null and its list is non-empty.
     */
    private fun onWeatherDataResult(response: ApiLsResponse<WeatherData>) {
        // 更新最后更新时间
        lastUpdateTime = if (response.isSuccess) {
            stopLoading()
            System.currentTimeMillis()
        } else {
            0L
        }

        // 处理天气数据
        if (response.isSuccess && response.data != null) {
            weatherData = response.data
            val watchData = response.data!!
            if (watchData.list.isNotEmpty()) {
                stopLoading()
                WatchDataHelper.weatherDataUpdate(watchData)
            }
        }
    }

    fun registerWeatherDataObserver() = launchUI {
        // Permission is checked once, at registration; without it nothing is collected.
        if (PermissionUtils.hasLocationPermissions(getApplication<Application>())) {
            // collect suspends until the flow ends or the launching scope is cancelled.
            WatchDataHelper.weatherDataUpdateObserver.collect { data ->
                LogUtils.d("SportViewModel weatherDataUpdateObserver $data")
                data?.list?.let { lists ->
                    if (lists.isNotEmpty()) {
                        lastUpdateTime = System.currentTimeMillis()
                        // Only the first entry is shown; postValue allows delivery from any
                        // thread.
                        weatherInfoLiveData.postValue(lists.first())
                    } else {
                        lastUpdateTime = 0
                    }
                } ?: run {
                    lastUpdateTime = 0
                }
            }
        }
    }

    companion object
}
