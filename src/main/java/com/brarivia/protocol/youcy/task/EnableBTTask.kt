/*
 * On any reply, posts true as the result and then marks the task successful; the reply bytes are
 * never read.
 */
package com.brarivia.protocol.youcy.task

/**
 * description: 激活蓝牙
 */
class EnableBTTask : UteCmdTask() {
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        postResult(true)
        taskSuccess(cmdId)
    }

    override fun startTask() {
        val c = command
        taskFailure(taskId, Throwable(""))
    }

    companion object {

    }
}
