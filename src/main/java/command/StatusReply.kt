/*
 * Command 0x10028 with a mutable integer value that starts at zero.
 */
package command

import com.brarivia.protocol.base.Command

class StatusReply : Command() {
    override fun getCmdId(): Int = 0x10028
    var value: Int = 0

}
