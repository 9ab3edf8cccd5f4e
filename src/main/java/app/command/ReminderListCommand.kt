/*
 * Wraps an optional Reminder list, null by default, under its own command id.
 */
package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.Reminder

class ReminderListCommand(
    val reminderList: List<Reminder>? = null
) : Command() {
    override fun getCmdId(): Int {
        return 0x20066
    }
}
