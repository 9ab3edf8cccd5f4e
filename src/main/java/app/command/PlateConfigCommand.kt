package app.command

import com.brarivia.protocol.base.Command

/**
 * Asks the watch for its watch-face configuration. It carries no payload: the id alone is the request.
 */
class PlateConfigCommand : Command() {

    override fun getCmdId(): Int {
        return 0x20093
    }

}
