/*
 * Sends the single byte 2 under command id 0x10002.
 */
package command

import com.brarivia.protocol.base.Command

/**
 * 连接请求指令
 */
class ConnectCommand: Command() {
    override fun getCmdId(): Int = 0x10002

    override fun getData(): ByteArray = byteArrayOf(2.toByte())
}
