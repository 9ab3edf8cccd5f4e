package com.brarivia.protocol.business.watch

import app.command.SwitcherCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.SwitcherType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 控制喝水提醒后的开关
 */
suspend fun ProducerScope<Any>.sendDrinkSwitcher(
    mIsOpen: Boolean,
    watchHelper: HaylouWatchControlHelper
) {
    // True is sent as 1 and false as 0 on the drink reminder switch.
    val command: Command =
        SwitcherCommand(SwitcherType.DRINK_REMINDER, if (mIsOpen) 1 else 0)
    command.cmdConfigure = watchHelper.createCmdConfigure(this)
    watchHelper.getBleConnection()
        ?.sendCommand(command)
    // Without a connection this still suspends until the channel is closed.
    awaitClose { }
}
