/*
 * Has the same three fields as BigDataCommand, but it is not a subclass of it and it reports a
 * different command id.
 */
package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.haylou.bean.BigDataType

/**
 * 上传文件
 */
class BigDataUploadCommand(
    val bigDataType: BigDataType,
    val fileLength: Long,
    val fileBytes: ByteArray,
) : Command() {

    override fun getCmdId(): Int {
        return 0x20032
    }

}
