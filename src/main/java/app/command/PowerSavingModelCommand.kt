package app.command

import com.brarivia.protocol.base.Command

/**
 * Asks the watch whether power-saving mode is on. It carries no payload: the id alone is the request.
 */
class PowerSavingModelCommand : Command() {

    override fun getCmdId(): Int {
        return 0x20095
    }

}
