package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import kotlinx.coroutines.flow.catch

class TestBaseDataViewModel : BaseViewModel() {

    fun setTodayWeather() {
        launch {
            // The empty collect still runs the request; any result is dropped and errors go to
            // setTodayWeatherCatch.
            bleRequest<Boolean>(showLoading = true) { setTodayWeatherRequest() }
                .catch {
                    setTodayWeatherCatch(it)
                }
                .collect {

                }
        }
    }

    fun setWeather() {
        launch {
            bleRequest<Any>(showLoading = true) {
                // With no current watch helper the block yields null and nothing is sent to the
                // watch.
                currentWatchControlHelper()?.setWeather(
                    "重庆",
                    getWeatherList()
                )
            }
                .catch {
                    LogUtils.e(TAG, "setWeather catch: $it")
                }
                .collect {
                    LogUtils.e(TAG, "setWeather collect: $it")
                }
        }
    }

}
