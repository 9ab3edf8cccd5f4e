package com.brarivia.protocol.business.watch

import app.command.HeartRateWarningCommand
import com.brarivia.protocol.base.Command
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 可以根据设定的值实现心率提醒
 */
suspend fun ProducerScope<Any>.sendHeartWarning(
    min: Int,
    max: Int,
    watchHelper: HaylouWatchControlHelper
) {
    // min and max go out as given; nothing here checks their range or order.
    val command: Command = HeartRateWarningCommand(min, max)
    command.cmdConfigure = watchHelper.createCmdConfigure(this)
    watchHelper.getBleConnection()
        ?.sendCommand(command)
    awaitClose { }
}
