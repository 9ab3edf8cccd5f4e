package com.brarivia.protocol.business.watch

import app.command.DistanceFormatCommand
import com.brarivia.protocol.business.buildCmdConfigure
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun HaylouWatchControlHelper.sendMetricInch(
    deviceParams: DeviceParams,
    scope: ProducerScope<Any>
) {
    // Only distanceFormat is sent; with no connection nothing goes out.
    getBleConnection()?.sendCommand(
        DistanceFormatCommand(deviceParams.distanceFormat).apply {
            setCmdConfigure(this@sendMetricInch.buildCmdConfigure(scope))
        }
    )
    // Suspends until the scope closes.
    scope.awaitClose {}
}
