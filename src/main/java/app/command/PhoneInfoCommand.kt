package app.command

import com.brarivia.protocol.base.Command

/**
 * @param phoneLanguage 默认为1 <br>
 * @param phoneModel 默认为1 <br>
 * @param appVersion App版本<br>
 * @param sysVersion 系统版本号 <br>
 *
 */
class PhoneInfoCommand(
    var phoneLanguage: Int = 1,
    val mobileModel: String? = "",
    var sysVersion: String? = "",
    var appVersion: String? = "",
    var phoneModel: Int = 1
) : Command() {

    /**
     * phoneModel is the Int that defaults to 1; mobileModel is a separate, nullable string.
     */
    override fun getCmdId(): Int {
        return 0x20003
    }

}
