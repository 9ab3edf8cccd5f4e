package com.brarivia.protocol.business.watch

import app.command.SwitcherCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.SwitcherType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 控制全天候压测情况情况的开关
 */
suspend fun ProducerScope<Any>.sendAllDayPressureMonitor(
    mIsOpen: Boolean,
    watchHelper: HaylouWatchControlHelper
) {
    // True is sent as 1 and false as 0 on the stress switch.
    val command: Command = SwitcherCommand(SwitcherType.STRESS, if (mIsOpen) 1 else 0)
    command.cmdConfigure = watchHelper.createCmdConfigure(this)
    // With no connection nothing is sent, yet awaitClose still waits until the channel closes.
    watchHelper.getBleConnection()
        ?.sendCommand(command)
    awaitClose { }
}
