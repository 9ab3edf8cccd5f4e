/*
 * Holds one mutable int, zero until a caller sets it, under its own command id.
 */
package app.command

import com.brarivia.protocol.base.Command

class IntValueCommand : Command() {

    var value: Int = 0

    override fun getCmdId(): Int {
        return 0x20105
    }

}
