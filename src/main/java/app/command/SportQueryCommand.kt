/*
 * Command with a query type, Long start and end times and an Int time zone, under id 131104.
 */
package app.command

import com.brarivia.protocol.base.Command

class SportQueryCommand(val queryType: Int, val startTime: Long, val endTime: Long, val timeZone: Int) : Command() {

    override fun getCmdId() = 131104
}
