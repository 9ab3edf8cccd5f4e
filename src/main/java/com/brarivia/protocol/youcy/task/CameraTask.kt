/*
 * Marks the task successful as soon as any reply from the watch is parsed, without reading the
 * reply's bytes.
 */
package com.brarivia.protocol.youcy.task

/**
 * description: 确认拍照
 */
class CameraTask : UteCmdTask() {

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        taskSuccess(14)
    }

    override fun startTask() {
        val c = command
        taskFailure(taskId, Throwable(""))
    }

    companion object {

    }
}
