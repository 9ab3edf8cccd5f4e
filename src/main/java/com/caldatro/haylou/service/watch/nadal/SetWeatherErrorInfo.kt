package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.weather.WeatherErrorConfig
import com.brarivia.lib_base.utils.tagOf
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.caldatro.haylou.service.watch.nadal.BleLogUtil

// ---------- setWeatherErrorInfo ----------
internal suspend fun ProducerScope<Any?>.setWeatherErrorInfo(
    type: Int,
    helper: NadalWatchControlHelper
) {
    BleLogUtil.debug("15.12 设置天气获取失败错误信息", "errorType:$type")
    // Only 0, 1 and 2 are passed on. -1 marks anything else.
    val finalType = when (type) {
        0 -> 0
        1 -> 1
        2 -> 2
        else -> {
            BleLogUtil.debug("15.12 设置天气获取失败错误信息", "errorType:参数错误")
            -1
        }
    }

    // For an invalid type nothing is sent, and the flow closes without a value.
    if (finalType != -1) {
        val params = helper.weatherComponent.generateParams(WeatherErrorConfig::class.java)
            .apply { errorInfoType = finalType }
        val result = helper.weatherComponent.setWeatherErrorInfo(params)
        BleLogUtil.info(tagOf(), "setWeatherErrorInfo result:${result.isSuccess}")
        trySend(result.isSuccess)
    }

    close()

    awaitClose {}
}
