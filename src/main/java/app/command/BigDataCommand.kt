/*
 * Open carrier of file bytes, a separately given length and a BigDataType; PlateBigDataCommand
 * extends it with a plate id.
 */
package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.haylou.bean.BigDataType

/**
 * 大数据指令
 */
open class BigDataCommand(
    val bigDataType: BigDataType,
    val fileLength: Long,
    val fileBytes: ByteArray,
) : Command() {

    override fun getCmdId(): Int {
        return 0x20034
    }

}
