/*
 * Parameterless Command that only supplies id 131105 from getCmdId.
 */
package app.command

import com.brarivia.protocol.base.Command

class SyncRequestCommand : Command() {

    override fun getCmdId()= 131105
}
