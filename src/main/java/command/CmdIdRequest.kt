/*
 * Sends the fixed payload 12, 2 under a caller-chosen id that defaults to 0x10032.
 */
package command

import com.brarivia.protocol.base.Command

/**
 * 请求指令的id
 */
class CmdIdRequest(private val cmdId: Int = 0x10032) :
    Command() {
    override fun getCmdId(): Int = cmdId

    override fun getData(): ByteArray? = byteArrayOf(12.toByte(), 2.toByte())
}
