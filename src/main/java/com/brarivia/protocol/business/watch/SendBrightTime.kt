package com.brarivia.protocol.business.watch

import app.command.DeviceParamsCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 屏幕亮度时长设置
 */
suspend fun ProducerScope<Any>.sendBrightTime(
    params: DeviceParams,
    watchHelper: HaylouWatchControlHelper
) {
    val command: Command = DeviceParamsCommand(params)
    // The configure is attached before sending so the command carries it when it goes out.
    command.cmdConfigure = watchHelper.createCmdConfigure(this)
    watchHelper.getBleConnection()
        ?.sendCommand(command)
    // Suspends until the channel is closed.
    awaitClose { }
}
