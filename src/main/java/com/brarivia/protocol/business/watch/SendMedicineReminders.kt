package com.brarivia.protocol.business.watch

import app.command.RemindersCommand
import com.brarivia.protocol.business.buildCmdConfigure
import com.brarivia.protocol.data.bean.Reminder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun HaylouWatchControlHelper.sendMedicineReminders(
    reminders: List<Reminder>,
    scope: ProducerScope<Any>
) {
    // All reminders go in one command; with no connection nothing is sent.
    getBleConnection()?.sendCommand(
        RemindersCommand(reminders).apply {
            setCmdConfigure(this@sendMedicineReminders.buildCmdConfigure(scope))
        }
    )
    // Suspends until the scope closes, even if nothing was sent.
    scope.awaitClose {}
}
