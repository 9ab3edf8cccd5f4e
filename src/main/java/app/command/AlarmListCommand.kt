/*
 * Wraps a nullable list of AlarmBean items under its own fixed command id.
 */
package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.AlarmBean

class AlarmListCommand(
    val alarmList: List<AlarmBean>?,
) : Command() {
    override fun getCmdId(): Int {
        return 0x20009
    }
}
