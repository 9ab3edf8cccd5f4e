/*
 * Wraps a menu byte array built by the caller, and this class never inspects it.
 */
package app.command

import com.brarivia.protocol.base.Command

class WatchMenuCommand(
    val watchMenu: ByteArray
) : Command() {

    override fun getCmdId(): Int {
        return 0x20055
    }

}
