/*
 * Command with a required enable flag and Int duration, no defaults, under id 131160.
 */
package app.command

import com.brarivia.protocol.base.Command

class SwitchDurationCommand(val enable: Boolean, val duration: Int) : Command() {

    override fun getCmdId() = 131160
}
