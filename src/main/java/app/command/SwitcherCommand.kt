/*
 * Pairs one SwitcherType with an int enable value, so one instance covers one switch.
 */
package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.SwitcherType

class SwitcherCommand(val switchType: SwitcherType, val enable: Int) : Command() {

    override fun getCmdId(): Int {
        return 0x20005
    }
}
