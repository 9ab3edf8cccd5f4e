/*
 * Command 0x10016 with a mutable message type and name that Java callers can omit through
 * @JvmOverloads.
 */
package command

import com.brarivia.protocol.base.Command

class NamedMessageCommand @JvmOverloads constructor(
    var msgType: Int = 0,
    var name: String = ""
): Command() {
    private val cmdId = 0x10016
    override fun getCmdId(): Int {
        return cmdId
    }
}
