package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.weather.FutureWeatherConfig
import com.brarivia.lib_base.utils.tagOf
import com.brarivia.protocol.data.bean.WeatherInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.flowOn
import com.caldatro.haylou.service.watch.nadal.BleLogUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// ---------- setWeather ----------
internal suspend fun ProducerScope<Any?>.setWeather(
    helper: NadalWatchControlHelper,
    weatherEntities: List<WeatherInfo>,
    deviceSn: String
) {
    // Waits until the supported-features flow completes. Its values are discarded, so this only
    // orders the steps.
    helper.observeWeatherSupportedFeatures().flowOn(Dispatchers.IO).collect { }
    // 设置设备能力值
    val capabilities = mutableListOf<Int>().apply {
        add(1)
        add(2)
    }
    helper.weatherComponent.setFutureWeatherCapability(capabilities)
    BleLogUtil.debug(tagOf(), "setWeather weatherInfoList $weatherEntities")
    // An empty list sends nothing to the watch, and the flow closes without emitting a value.
    if (weatherEntities.isNotEmpty()) {
        // 设置当日天气
        val todayWeatherInfo = weatherEntities.first()
        val todayWeatherResult = helper.setTodayWeather(deviceSn, todayWeatherInfo)
        todayWeatherResult.collect {
            BleLogUtil.debug(tagOf(), "setTodayWeather 设置当日天气 $it")
        }

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Dates parse at local midnight, so the timestamps follow the phone's time zone.
        sdf.timeZone = Calendar.getInstance().timeZone

        val value = weatherEntities.map { entity ->
            val dayWeather = FutureWeatherConfig.DayWeather()
            // An entry with a null date keeps the default timestamp of DayWeather.
            entity.date?.let { date ->
                dayWeather.timestamp = (sdf.parse(date)?.time!! / 1000).toInt()
            }
            dayWeather.phenomenon = entity.wea.toInt()
            dayWeather.lowestTemperature = entity.lowtem
            dayWeather.highestTemperature = entity.highTem
            dayWeather
        }

        val dailyWeatherConfig =
            helper.weatherComponent.generateParams(FutureWeatherConfig::class.java)
                .apply {
                    dayWeatherList = value // 未来n天天气
                    // Only daily forecasts are sent, and the hourly list is always empty.
                    hourWeatherList = ArrayList()
                }

        val result = helper.weatherComponent.setFutureWeather(dailyWeatherConfig)

        BleLogUtil.info(
            tagOf(),
            "setFutureWeather 设置未来7天天气 result:${result.isSuccess}"
        )
        trySend(result.isSuccess)
    }

    close()

    awaitClose {}
}
