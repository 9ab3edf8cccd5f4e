package com.brarivia.protocol.business.watch

import app.command.SwitchDurationCommand
import com.brarivia.protocol.business.buildCmdConfigure
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun HaylouWatchControlHelper.sendNightSpo2Monitor(
    open: Boolean,
    duration: Int,
    scope: ProducerScope<Any>
) {
    // Switch state and duration travel together in one command.
    getBleConnection()?.sendCommand(
        SwitchDurationCommand(open, duration).apply {
            setCmdConfigure(this@sendNightSpo2Monitor.buildCmdConfigure(scope))
        }
    )
    scope.awaitClose {}
}
