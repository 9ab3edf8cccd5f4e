/*
 * Command 0x10015 that holds a message type, title and text, while getData returns an empty byte
 * array.
 */
package command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.MsgType

/**
 * 通知信息发送指令
 */
class NotificationCommand(val msgType: MsgType, val title: String, val msg: String): Command(){
    override fun getCmdId(): Int = 0x10015

    override fun getData(): ByteArray {
        return byteArrayOf()
    }
}
