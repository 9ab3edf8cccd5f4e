/*
 * Wraps one required WomenHealthConfig, and unlike the list-carrying commands here, the value
 * cannot be null.
 */
package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.WomenHealthConfig

/**
 * 用于设置女性健康参数 [womenHealthConfig]
 */
class WomenHealthConfigCommand(
    val womenHealthConfig: WomenHealthConfig
) : Command() {

    override fun getCmdId(): Int {
        return 0x20065
    }
}
