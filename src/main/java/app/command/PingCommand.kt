/*
 * Parameterless Command that only supplies id 131185 from getCmdId.
 */
package app.command

import com.brarivia.protocol.base.Command

class PingCommand : Command() {

    override fun getCmdId() = 131185
}
