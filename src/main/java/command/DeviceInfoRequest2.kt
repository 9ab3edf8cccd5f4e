/*
 * Command 0x10003 whose payload is the single byte 3.
 */
package command

import com.brarivia.protocol.base.Command

class DeviceInfoRequest2 : Command() {
    override fun getCmdId(): Int = 0x10003
    override fun getData(): ByteArray = byteArrayOf(3)
}
