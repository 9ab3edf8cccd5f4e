package cmd

import com.brarivia.protocol.base.Command

/**
 * Asks a Haylou watch for whether do-not-disturb is on; the id alone is the request.
 */
class SyncDisturbSwitchCmd : Command() {
    override fun getCmdId(): Int = 0x20082
}
