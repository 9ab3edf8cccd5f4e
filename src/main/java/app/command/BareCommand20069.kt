/*
 * Declares no fields and overrides only getCmdId to give its id.
 */
package app.command

import com.brarivia.protocol.base.Command

class BareCommand20069 : Command() {

    override fun getCmdId(): Int {
        return 0x20069
    }

}
