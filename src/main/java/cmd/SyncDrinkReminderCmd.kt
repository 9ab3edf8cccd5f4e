package cmd

import com.brarivia.protocol.base.Command

/**
 * Asks a Haylou watch for the drink reminders on the watch; the id alone is the request.
 */
class SyncDrinkReminderCmd : Command() {
    override fun getCmdId(): Int = 0x20083
}
