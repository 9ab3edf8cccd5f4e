/*
 * Command with an enable flag, off by default, and time strings defaulting to 22:00 and 08:00,
 * under id 131088.
 */
package app.command

import com.brarivia.protocol.base.Command

class SleepScheduleCommand(
        var isEnable: Boolean = false,
        var startTime: String = "22:00",
        var endTime: String = "08:00"
) : Command() {
    override fun getCmdId() = 131088
}
