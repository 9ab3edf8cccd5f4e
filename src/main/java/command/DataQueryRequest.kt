/*
 * Command 0x10025 with the fixed two-byte payload 25, 0xAA.
 */
package command

import com.brarivia.protocol.base.Command

class DataQueryRequest : Command() {
    override fun getCmdId(): Int = 0x10025
    override fun getData(): ByteArray = byteArrayOf(25.toByte(), 0xAA.toByte())
}
