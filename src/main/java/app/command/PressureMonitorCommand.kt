package app.command

import com.brarivia.protocol.base.Command

/**
 * Asks the watch whether all-day stress monitoring is on. It carries no payload: the id alone is the request.
 */
class PressureMonitorCommand : Command() {

    override fun getCmdId(): Int {
        return 0x20096
    }

}
