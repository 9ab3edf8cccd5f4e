package app.command

import com.brarivia.protocol.base.Command

/**
 * Asks the watch for its battery level. It carries no payload: the id alone is the request.
 */
class BatteryCommand : Command() {

    override fun getCmdId(): Int {
        return 0x20090
    }

}
