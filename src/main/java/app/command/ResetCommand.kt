/*
 * Parameterless Command that only supplies id 131136 from getCmdId.
 */
package app.command

import com.brarivia.protocol.base.Command

class ResetCommand : Command() {

    override fun getCmdId()= 131136
}
