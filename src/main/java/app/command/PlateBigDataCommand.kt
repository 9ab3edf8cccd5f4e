/*
 * Extends BigDataCommand with a plate id, and its getCmdId override returns the same id as the
 * parent.
 */
package app.command

import com.brarivia.protocol.haylou.bean.BigDataType

/**
 * 表盘大数据指令
 */
class PlateBigDataCommand(
    bigDataType: BigDataType,
    fileLength: Long,
    fileBytes: ByteArray,
    val plateId: String,
) : BigDataCommand(bigDataType, fileLength, fileBytes) {

    override fun getCmdId(): Int {
        return 0x20034
    }

}
