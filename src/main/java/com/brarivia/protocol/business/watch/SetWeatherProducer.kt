package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.WeatherInfo
import command.WeatherSyncCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any>.setWeatherProducer(
    city: String,
    weatherList: List<WeatherInfo>,
    helper: UteWatchControlHelper
) {
    WeatherSyncCommand(city, weatherList).apply {
        // The configure is built from this producer's scope.
        cmdConfigure = helper.createCmdConfigure(this@setWeatherProducer)
    }.run {
        // With no BLE connection nothing is sent, but the producer still waits until the channel
        // closes or is cancelled.
        helper.getBleConnection()?.sendCommand(this)
    }

    awaitClose(SetWeatherAwaitBlock)
}
