/*
 * Sends the model's todayWeather with a fixed city name through the current watch helper.
 */
package com.caldatro.hayloufun.test

import com.caldatro.haylou.ext.currentWatchControlHelper

class TodayWeatherProvider (
            val model: TestBaseDataViewModel
    ) {
        /**
         * Yields null without sending when no helper is available.
         */
        suspend operator fun invoke() =
                currentWatchControlHelper()?.setTodayWeather("重庆", model.todayWeather)
    }
