package cmd

import com.brarivia.protocol.base.Command

/**
 * Asks a Haylou watch for the watch's serial number; the id alone is the request.
 */
class SyncDeviceSnCmd : Command() {
    override fun getCmdId(): Int = 0x20081
}
