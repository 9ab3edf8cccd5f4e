/*
 * Command 0x10008 with the fixed two-byte payload 7, 0.
 */
package command

import com.brarivia.protocol.base.Command

/**
 * 睡眠模式指令
 */
class SleepModeCommand: Command() {
    override fun getCmdId(): Int = 0x10008

    override fun getData(): ByteArray = byteArrayOf(7.toByte(), 0.toByte())
}
