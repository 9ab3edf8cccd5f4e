/*
 * Parameterless Command that only returns the fixed id 131074 from getCmdId.
 */
package app.command

import com.brarivia.protocol.base.Command

class AckCommand : Command() {

    override fun getCmdId()= 131074
}
