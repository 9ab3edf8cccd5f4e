/*
 * Parameterless Command whose only behavior is returning id 131154 from getCmdId.
 */
package app.command

import com.brarivia.protocol.base.Command

class DisconnectCommand : Command() {

    override fun getCmdId()= 131154
}
