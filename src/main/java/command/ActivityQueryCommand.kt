/*
 * Command carrying id 0x10035; it overrides only the id and leaves the payload to the base
 * Command.
 */
package command

import com.brarivia.protocol.base.Command

class ActivityQueryCommand: Command() {
    override fun getCmdId(): Int = 0x10035
}
