package command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.AlarmBean

/**
 * Sets one alarm on a UTE watch; a list of alarms is sent as one command each.
 */
class AlarmCommand(val alarm: AlarmBean) : Command() {
    override fun getCmdId(): Int = 0x10009
}
