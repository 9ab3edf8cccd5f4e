package com.brarivia.protocol.business.watch

import app.command.ReminderListCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.Reminder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 喝水提醒设置
 */
suspend fun ProducerScope<Any>.sendDrinkReminder(
    reminders: List<Reminder>,
    watchHelper: HaylouWatchControlHelper
) {
    // The whole list goes in one command; an empty list is passed on unchanged.
    val command: Command = ReminderListCommand(reminders)
    command.cmdConfigure = watchHelper.createCmdConfigure(this)
    watchHelper.getBleConnection()
        ?.sendCommand(command)
    awaitClose { }
}
