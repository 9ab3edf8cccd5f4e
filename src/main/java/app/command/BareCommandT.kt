package app.command

import com.brarivia.protocol.base.Command

/**
 * Asks a Haylou watch for the medicine reminders on the watch; carries no payload, so the id alone is the request.
 */
class BareCommandT : Command() {
    override fun getCmdId(): Int = 0x20084
}
