/*
 * Command 0x10039 that sends the fixed two bytes 0x1A and 1.
 */
package command

import com.brarivia.protocol.base.Command

/**
 * 切换模式指令
 */
class ModeSwitchCommand: Command() {
    override fun getCmdId(): Int = 0x10039

    override fun getData(): ByteArray = byteArrayOf(0x1a.toByte(), 1.toByte())
}
