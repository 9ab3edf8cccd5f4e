/*
 * Command holding a nullable list of Reminder entries, null by default, under id 131176.
 */
package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.Reminder

/**日程
 */
class RemindersCommand(val reminderList:List<Reminder>?=null):Command() {
    override fun getCmdId()= 131176
}
