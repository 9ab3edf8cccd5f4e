package app.command

import com.brarivia.protocol.base.Command

/**
 * Asks a Haylou watch for whether night SpO2 monitoring is on; carries no payload, so the id alone is the request.
 */
class BareCommandU : Command() {
    override fun getCmdId(): Int = 0x20085
}
