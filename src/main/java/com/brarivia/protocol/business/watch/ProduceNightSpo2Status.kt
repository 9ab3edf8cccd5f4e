package com.brarivia.protocol.business.watch

import command.NightSpo2StatusCommand
import com.brarivia.protocol.config.CmdPriority
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 获取夜间血氧数据
 */
internal suspend fun ProducerScope<Boolean>.produceNightSpo2Status(helper: HaylouWatchControlHelper) {
    val cmd = NightSpo2StatusCommand()
    val newConfigure = helper.createConfigure(this)
    // The priority is set before the configure is attached and sent, so this command goes out with
    // HIGH priority.
    newConfigure.mPriority = CmdPriority.HIGH
    cmd.cmdConfigure = newConfigure

    // If bleConnection is null, nothing is sent, yet awaitClose below still holds the channel open
    // until it is cancelled.
    helper.bleConnection?.sendCommand(cmd)

    awaitClose {
    }
}
