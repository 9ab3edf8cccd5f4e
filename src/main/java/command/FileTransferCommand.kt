/*
 * Command 0x10027 that keeps an MTU size and file bytes, while getData returns only the fixed
 * bytes 26, 2.
 */
package command

import com.brarivia.protocol.base.Command

/**
 * 发送文件的通讯指令
 */
class FileTransferCommand (val mutSize: Int, val fileData: ByteArray) : Command() {
    override fun getCmdId(): Int = 0x10027

    override fun getData(): ByteArray {
        return byteArrayOf(26.toByte(), 2.toByte())
    }
}
