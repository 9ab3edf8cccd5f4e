package cmd

import com.brarivia.protocol.base.Command

/**
 * Asks a UTE watch to bind to this phone under [value] (the user's bind code).
 */
class BindDeviceCmd(val value: Int) : Command() {
    override fun getCmdId(): Int = 0x10002
}
