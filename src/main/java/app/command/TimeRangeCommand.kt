/*
 * Command with two required Long bounds, startTime and endTime, under id 131140.
 */
package app.command

import com.brarivia.protocol.base.Command

class TimeRangeCommand(val startTime:Long,val endTime:Long):Command() {

    override fun getCmdId()= 131140
}
