package com.brarivia.protocol.business.watch

import app.command.SwitcherCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.SwitcherType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 心率测量模式
 */
suspend fun ProducerScope<Any>.sendHeartMeasureMode(
    mode: HeartMeasureModel,
    watchHelper: HaylouWatchControlHelper
) {
    // Only AUTO sends 1; every other mode sends 0 and turns the heart check off.
    val command: Command =
        SwitcherCommand(SwitcherType.HEART_CHECK, if (mode == HeartMeasureModel.AUTO) 1 else 0)
    command.cmdConfigure = watchHelper.createCmdConfigure(this)
    watchHelper.getBleConnection()
        ?.sendCommand(command)
    // Suspends until the channel is closed.
    awaitClose { }
}
