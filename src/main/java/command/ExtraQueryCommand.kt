/*
 * Command 0x10044, held in a private field, that sends the fixed bytes 0x87 and 0.
 */
package command

import com.brarivia.protocol.base.Command

/**
 * 请求需要权限的数据
 */
class ExtraQueryCommand : Command() {
    private val cmdId = 0x10044
    override fun getCmdId(): Int = cmdId
    override fun getData(): ByteArray = byteArrayOf(0x87.toByte(), 0.toByte())
}
