package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.base.BaseCmdTask
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.exception.ResultFailureException
import com.brarivia.protocol.haylou.core.HaylouWatchControl
import com.brarivia.protocol.task.CmdTaskCallback
import com.caldatro.haylou.utils.LogUtil2
import command.CmdResult
import java.nio.charset.Charset
import protocol.PbApi

/**
 * A task for a Haylou watch: it sends one protobuf hl_cmds message and handles the reply (an
 * hl_cmds frame) or the watch's bare ack. Frames are written and read as HaylouWatchControl
 * frames them (a type byte, then the payload).
 *
 * The tasks name the same steps in several ways; each name here leads to the one step:
 * - the reply: onReceive, onCommandAck, onCmdReply, handleMsg (each passes on to the next);
 * - the ack: onAckReceived, onAck, handleAckMsg (likewise);
 * - the task is done: finishCmd, finishTask, completeCmd, onSuccess(cmdId);
 * - a result value: onSuccess(value), onResult, notifySuccess, notifyResult;
 * - a failure: onFailed, onFailure, notifyError, notifyFailure, onError(code, message);
 * - sending: sendCmd, sendCmdMsg, sendCmdWithTimeout, sendBytes; builders buildCmd, newCmdBuilder;
 * - the command: command(), currentCommand(); its id: cmdId(), taskId().
 */
open class HaylouCmdTask : BaseCmdTask() {

    companion object {
        private const val TAG = "HaylouCmdTask"
        const val DEFAULT_TIMEOUT = 10000L
    }

    /** Whether the watch answers this task's message with an ack frame. */
    open fun isAckExpected(): Boolean = true

    /** Whether the task stays cached for the next command with its id. */
    open fun isRepeating(): Boolean = true

    override fun startTask() {
        super.startTask()
        onCommandSend(getCmdId(), getCommand())
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        val frame = HaylouWatchControl.readFrame(originalData)
        if (frame == null) {
            onAckReceived(originalData)
            return
        }
        onReceive(cmdId, frame)
    }

    open fun onReceive(id: Int, hlCmds: PbApi.hl_cmds) {
        onCommandAck(id, hlCmds)
    }

    open fun onCommandAck(cmdId: Int, cmds: PbApi.hl_cmds) {
        onCmdReply(cmdId, cmds)
    }

    open fun onCmdReply(cmdId: Int, hlCmds: PbApi.hl_cmds) {
        handleMsg(cmdId, hlCmds)
    }

    open fun handleMsg(cmdId: Int, msg: PbApi.hl_cmds) {
        LogUtil2.d(TAG, "reply for 0x${Integer.toHexString(cmdId)}: ${msg.cmd}")
    }

    open fun onAckReceived(bt: ByteArray?) {
        onAck(bt)
    }

    open fun onAck(ack: ByteArray?) {
        handleAckMsg(ack)
    }

    open fun handleAckMsg(ackMsg: ByteArray?) {
    }

    open fun onTimeout(id: Int) {
    }

    open fun onError(cmdId: Int) {
    }

    override fun onTaskTimeout(cmdId: Int) {
        onTimeout(cmdId)
        super.onTaskTimeout(cmdId)
    }

    override fun onTaskError(cmdId: Int, error: Throwable?) {
        onError(cmdId)
        super.onTaskError(cmdId, error)
    }

    fun newCmdBuilder(): PbApi.hl_cmds.Builder = PbApi.hl_cmds.newBuilder()

    fun buildCmd(): PbApi.hl_cmds.Builder = newCmdBuilder()

    fun sendCmd(cmd: PbApi.hl_cmds) = sendCmdWithTimeout(cmd, DEFAULT_TIMEOUT)

    fun sendCmdMsg(cmd: PbApi.hl_cmds) = sendCmd(cmd)

    fun sendCmdWithTimeout(cmd: PbApi.hl_cmds, timeout: Long) {
        LogUtil2.d(TAG, "send 0x${Integer.toHexString(getCmdId())}: ${cmd.cmd}")
        writeFrame(HaylouWatchControl.messageFrame(cmd.toByteArray()), timeout)
    }

    /** Sends an already serialised hl_cmds message. */
    fun sendBytes(bytes: ByteArray) {
        writeFrame(HaylouWatchControl.messageFrame(bytes), DEFAULT_TIMEOUT)
    }

    private fun writeFrame(frame: ByteArray, timeout: Long) {
        val client = getBleClient()
        if (client == null) {
            onTaskError(getCmdId(), IllegalStateException("bleClient is null"))
            return
        }
        startTimeout(timeout)
        client.write(HaylouWatchControl.SERVICE_UUID, HaylouWatchControl.WRITE_UUID, frame, 0L, TAG)
    }

    fun resetTimeout(timeout: Long) = startTimeout(timeout)

    fun cancelTimeout() = stopTimeout(getCmdId())

    // The task is done.
    fun finishCmd(cmdId: Int) {
        stopTimeout(cmdId)
        getCallback()?.onTaskSuccess(cmdId, !isRepeating())
    }

    fun finishTask(cmdId: Int) = finishCmd(cmdId)

    fun completeCmd(cmdId: Int) = finishCmd(cmdId)

    fun onSuccess(cmdId: Int) = finishCmd(cmdId)

    // A result value.
    fun onSuccess(data: Any?) = onResult(data)

    fun notifySuccess(data: Any?) = onResult(data)

    fun notifyResult(data: Any?) = onResult(data)

    fun onResult(data: Any?) {
        val result = CmdResult()
        result.setCmdId(getCmdId())
        result.data = data
        onResult(result)
    }

    open fun onResult(result: CmdResult) {
        deliverResult(result)
    }

    // A failure.
    fun onFailed(cmdId: Int, error: Throwable?) = onTaskError(cmdId, error)

    fun onFailure(cmdId: Int, error: Throwable?) = onTaskError(cmdId, error)

    fun notifyError(cmdId: Int, error: Throwable?) = onTaskError(cmdId, error)

    fun notifyFailure(cmdId: Int, error: Throwable?) = onTaskError(cmdId, error)

    /** The watch answered with an error code. */
    fun notifyFailure(code: Int, message: String) =
        onTaskError(getCmdId(), ResultFailureException(code, message))

    fun onError(code: Int, message: String) = notifyFailure(code, message)

    fun reportError(code: Int, message: String) {
        LogUtil2.d(TAG, "error $code: $message")
    }

    fun command(): Command? = getCommand()

    fun currentCommand(): Command? = getCommand()

    fun cmdId(): Int = getCmdId()

    fun taskId(): Int = getCmdId()

    /** The task's own callback: the queue or group that runs it. */
    fun resultCallback(): CmdTaskCallback? = getCallback()

    /** The configure of the command being run. */
    fun taskManager(): CmdConfigure = getCommand()?.cmdConfigure ?: CmdConfigure()

    fun cmdManager(): CmdConfigure = taskManager()

    fun bytesToString(bytes: ByteArray, charset: String): String =
        String(bytes, Charset.forName(charset)).trimEnd('\u0000')

    fun decodeString(bytes: ByteArray, charset: String): String = bytesToString(bytes, charset)
}
