package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.base.BaseCmdTask
import command.CmdResult

/**
 * A task for a UTE watch: it writes the command's bytes and ends when the watch's reply has been
 * parsed (taskSuccess, with postResult for a value) or failed (taskFailure).
 */
open class UteCmdTask : BaseCmdTask() {

    companion object {
        const val SERVICE_UUID = "000055ff-0000-1000-8000-00805f9b34fb"
        const val WRITE_UUID = "000033f1-0000-1000-8000-00805f9b34fb"
        const val DEFAULT_TIMEOUT = 10000L
    }

    val taskId: Int
        get() = getCmdId()

    /** Starts the run and writes the command's own bytes, when it has any. */
    override fun startTask() {
        super.startTask()
        getCommand()?.data?.let { sendData(data = it) }
    }

    /** Writes [data] to the command characteristic and waits up to [timeout] ms for the reply. */
    fun sendData(
        service: String = SERVICE_UUID,
        character: String = WRITE_UUID,
        data: ByteArray,
        timeout: Long = DEFAULT_TIMEOUT,
    ) {
        startTimeout(timeout)
        writeCharacteristic(service, character, data)
    }

    fun taskSuccess(cmdId: Int) {
        stopTimeout(cmdId)
        getCallback()?.onTaskSuccess(cmdId, false)
    }

    fun taskFailure(cmdId: Int, error: Throwable) = onTaskError(cmdId, error)

    fun postResult(data: Any?) {
        val result = CmdResult()
        result.setCmdId(getCmdId())
        result.data = data
        deliverResult(result)
    }
}
