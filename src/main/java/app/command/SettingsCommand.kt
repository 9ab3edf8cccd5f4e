/*
 * Bundles eight setting commands into one command with its own id, and each property starts as a
 * fresh default instance that a caller can replace.
 */
package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.SwitcherType
import com.brarivia.protocol.data.bean.DeviceParams

/**
 *  手环设置
 *  PhoneInfoCommand
 *  TimeFormatCommand
 *  DeviceParamsCommand
 *  SwitcherCommand
 *  SportTargetCommand
 *  DistanceFormatCommand
 *  DurationCommand
 *  HeartRateWarningCommand
 */
class SettingsCommand : Command() {

    /**
     * These are vars, so a caller can swap any single sub-command without rebuilding the bundle.
     */
    var phoneInfo = PhoneInfoCommand()

    var notifyConfig = TimeFormatCommand()

    var deviceParams = DeviceParamsCommand(DeviceParams())

    /**
     * A SwitcherCommand holds one switch type, so this bundle carries only APP_NOTIFY_MSG set to 1
     * unless a caller replaces it.
     */
    var switcher = SwitcherCommand(SwitcherType.APP_NOTIFY_MSG, 1)

    var sportGoal = SportTargetCommand()

    var activityGoal = DistanceFormatCommand()

    var duration = DurationCommand()

    var heartRateWarning = HeartRateWarningCommand()

    override fun getCmdId(): Int {
        return 0x20046
    }
}
