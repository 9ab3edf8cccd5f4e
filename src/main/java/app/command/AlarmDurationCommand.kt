/*
 * Holds an alarm duration, 10 unless a caller passes another value, under its own command id.
 */
package app.command

import com.brarivia.protocol.base.Command

/**
 * @param duration 时长，默认为10
 */
class AlarmDurationCommand(
    val duration: Int = 10
) : Command() {

    override fun getCmdId(): Int {
        return 0x20035
    }

}
