/*
 * Command carrying an Int distanceFormat, 1 when omitted, under id 131093.
 */
package app.command

import com.brarivia.protocol.base.Command

class DistanceFormatCommand(val distanceFormat: Int = 1) : Command() {

    override fun getCmdId() = 131093
}
