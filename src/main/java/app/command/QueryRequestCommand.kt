/*
 * Parameterless Command that only supplies id 131121 from getCmdId.
 */
package app.command

import com.brarivia.protocol.base.Command

class QueryRequestCommand : Command() {

    override fun getCmdId()= 131121
}
