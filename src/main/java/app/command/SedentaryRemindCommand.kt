/*
 * Only enable comes through the constructor, true by default; interval (60), active window
 * 09:00–21:00 and break window 12:00–14:00 are mutable fields changed after construction, id
 * 131079.
 */
package app.command

import com.brarivia.protocol.base.Command

class SedentaryRemindCommand(
    var enable: Boolean = true
) : Command() {

    var intervalMinutes: Int = 60
    var startTime = "09:00"
    var endTime = "21:00"
    var breakEnabled: Boolean =true
    var breakStart = "12:00"
    var breakEnd = "14:00"

    override fun getCmdId() = 131079
}
