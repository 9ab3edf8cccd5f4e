/*
 * Holds a duration, 2 unless given, and SettingsCommand holds a default instance.
 */
package app.command

import com.brarivia.protocol.base.Command

/**
 *
 * @param duration 时长，默认为2
 */
class DurationCommand(
    val duration: Int = 2
) : Command() {

    override fun getCmdId(): Int {
        return 0x20006
    }

}
