/*
 * Command 0x10033 that keeps AGPS entries, path lists and an MTU size, while getData returns the
 * fixed three bytes 0x81, 0x83, 0x08.
 */
package command

import com.brarivia.protocol.base.Command
import unnamed.AGPSReadyCommond

class AgpsReadyCommand(
    val aGPSReadyCommand: List<AGPSReadyCommond>,
    val aGpsPathList: List<List<String>>,
    val mtuSize: Int
) : Command() {
    override fun getCmdId(): Int = CMD_ID

    override fun getData(): ByteArray = byteArrayOf(0x81.toByte(), 0x83.toByte(), 0x08.toByte())

    companion object {
        private const val CMD_ID = 0x10033
    }
}
