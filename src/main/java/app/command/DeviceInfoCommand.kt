package app.command

import com.brarivia.protocol.base.Command

/**
 * Asks the watch for its firmware and model information. It carries no payload: the id alone is the request.
 */
class DeviceInfoCommand : Command() {

    override fun getCmdId(): Int {
        return 0x20091
    }

}
