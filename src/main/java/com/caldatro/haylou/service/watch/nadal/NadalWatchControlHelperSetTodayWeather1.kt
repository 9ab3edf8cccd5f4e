package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.weather.TodayWeatherConfig
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.data.bean.WeatherInfo
import converter.toTemperatureUnit
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.caldatro.haylou.service.watch.nadal.BleLogUtil

/**
 * setTodayWeather action.
 */
internal class NadalWatchControlHelperSetTodayWeather1(private val helper: NadalWatchControlHelper,
    private val info: WeatherInfo,
    private val cityName: String
) {
  public suspend operator fun invoke(scope: ProducerScope<Boolean>) {
    val todayWeatherConfig = helper.weatherComponent.generateParams(TodayWeatherConfig::class.java)
    todayWeatherConfig.apply {
      setHighest(info.highTem)
      setLowest(info.lowtem)
      setCityName(cityName)
      setPhenomenon(info.wea.toInt())
      // Publish time is now, in epoch seconds truncated to Int.
      setPublishTime((System.currentTimeMillis() / 1000).toInt())
      setPm25(info.pm25)
      setCurrentTemperature(info.currTem)
      setAqi(100)
      // The unit comes from the stored watch data, not from info, so it matches the last saved
      // temperature unit setting.
      setUnit(WatchDataHelper.getWatchData().temperatureUnit.toTemperatureUnit())
    }
    val result = helper.weatherComponent.setTodayWeather(todayWeatherConfig)
    BleLogUtil.logWithTag(scope.logTag, "setTodayWeather result:${result.isSuccess}")
    // Only one success flag is sent; closing right after ends the collector's flow.
    scope.trySend(result.isSuccess)
    scope.close()
    scope.awaitClose { }
  }
}
