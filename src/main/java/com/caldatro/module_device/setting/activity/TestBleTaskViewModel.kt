/*
 * Asks DeviceRepository for the weather at a latitude and longitude and publishes the response's
 * data, which may be null, through a read-only LiveData.
 */
package com.caldatro.module_device.setting.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.module_device.repository.DeviceRepository
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The BLE task bench's weather query: the server's forecast for a point.
 */
class TestBleTaskViewModel : ViewModel() {
    private val repository = DeviceRepository()
    private val weatherData = MutableLiveData<WeatherData?>()

    fun getWeatherData(): LiveData<WeatherData?> = weatherData

    fun requestWeather(latitude: Double, longitude: Double) {
        viewModelScope.launch {
            // The coordinates are sent as strings under mlat and mlng, together with the language
            // code of the default locale.
            val map = mapOf<String, Any>(
                "mlat" to latitude.toString(),
                "mlng" to longitude.toString(),
                "language" to Locale.getDefault().language
            )
            // Each call overwrites the previous value. A response whose data is null publishes
            // null.
            weatherData.value = repository.getWeatherList(map).data
        }
    }
}
