package com.brarivia.protocol.youcy.core

import com.brarivia.protocol.youcy.task.AGpsTask
import com.brarivia.protocol.youcy.task.BindDeviceTask
import com.brarivia.protocol.youcy.task.UteCmdTask
import java.util.UUID

/**
 * Finds which command a UTE frame answers, by its head bytes, and makes the task for a command
 * id.
 */
class UteDataParser {

    companion object {
        const val ID_BIND = 0x10002
        const val ID_AGPS = 0x10083
    }

    /**
     * The command id of a frame: bind replies start 0x20 0x02, AGPS replies 0x81 0x83; other frames
     * are not known here.
     */
    fun parseCmdId(service: UUID, character: UUID, data: ByteArray): Int {
        if (data.size >= 2 && data[0] == 0x20.toByte() && data[1] == 0x02.toByte()) return ID_BIND
        if (data.size >= 2 && data[0] == 0x81.toByte() && data[1] == 0x83.toByte()) return ID_AGPS
        return 0
    }

    fun createTask(cmdId: Int): UteCmdTask? = when (cmdId) {
        ID_BIND -> BindDeviceTask()
        ID_AGPS -> AGpsTask()
        else -> null
    }
}
