/*
 * Holds one boolean flag and reports its own fixed command id.
 */
package app.command

import com.brarivia.protocol.base.Command

/**
 * 是否进入后台
 */
class BackgroundCommand(val isBackground: Boolean) : Command() {
    override fun getCmdId(): Int {
        return 0x20062
    }
}
