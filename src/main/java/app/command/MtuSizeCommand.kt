package app.command

import com.brarivia.protocol.base.Command

/**
 * Asks the watch for the MTU of the link. It carries no payload: the id alone is the request.
 */
class MtuSizeCommand : Command() {

    override fun getCmdId(): Int {
        return 0x20094
    }

}
