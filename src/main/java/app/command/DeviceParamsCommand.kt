/*
 * Wraps one required DeviceParams object under its own command id, and SettingsCommand embeds one
 * of these.
 */
package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.DeviceParams

class DeviceParamsCommand(
    val deviceParams: DeviceParams
) : Command() {

    override fun getCmdId(): Int {
        return 0x20016
    }

}
