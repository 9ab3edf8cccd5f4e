package app.command

import com.brarivia.protocol.base.Command

/**
 * Asks the watch for its function configuration. It carries no payload: the id alone is the request.
 */
class WatchConfigCommand : Command() {

    override fun getCmdId(): Int {
        return 0x20092
    }

}
