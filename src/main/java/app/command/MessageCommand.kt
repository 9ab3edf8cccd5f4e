/*
 * Holds a message type, a title and a body, and projectNo is optional and can be reassigned after
 * construction.
 */
package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.MsgType

class MessageCommand(val msgType: MsgType, val title: String, val msg: String, var projectNo: String? = null) : Command() {

    override fun getCmdId(): Int {
        return 0x20019
    }
}
