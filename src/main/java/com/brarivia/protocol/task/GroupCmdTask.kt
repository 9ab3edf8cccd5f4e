/*
 * Runs the commands of a GroupCommand one after another as child tasks. This task is their
 * callback and starts the next child only after the current one reports back. startTask fills
 * commandQueue and starts one 60-second timeout for the whole group. sendNextCommand starts the
 * head of the queue, and onCommandDone removes that head and moves on. An emptied queue completes
 * the group, while an error or release drops the current child and whatever is still queued.
 */
package com.brarivia.protocol.task

import command.CmdResult
import command.GroupCommand
import app.watch.CommandManager
import com.brarivia.protocol.base.Command
import com.caldatro.haylou.utils.LogUtil2

/**
 * 组合指令任务
 */
open class GroupCmdTask : CmdTask(), CmdTaskCallback {
    companion object
    private val commandQueue = mutableListOf<Command>()
    private var currentTask: CmdTask? = null
    private var taskFactory: CommandManager? = null

    /**
     * Timeout, success and failure of a child all just advance the queue, so one failed command
     * does not stop the rest of the group.
     */
    override fun onTaskTimeout(cmdId: Int, removeTask: Boolean) {
        LogUtil2.d("GroupCmdTask", "onTaskTimeout, cmdId is ${cmdId.toString(16)}")
        onCommandDone(cmdId)
    }

    override fun onTaskSuccess(cmdId: Int, removeTask: Boolean) {
        LogUtil2.d("GroupCmdTask", "onTaskSuccess, cmdId is ${cmdId.toString(16)}")
        onCommandDone(cmdId)
    }

    override fun onTaskFailure(cmdId: Int, error: Throwable?, removeTask: Boolean) {
        LogUtil2.d("GroupCmdTask", "onTaskFailure, cmdId is ${cmdId.toString(16)}")
        onCommandDone(cmdId)
    }

    override fun onTaskError(cmdId: Int, error: Throwable?) {
        super.onTaskError(cmdId, error)
        reset()
    }

    /**
     * Results reported by child tasks are not passed on.
     */
    override fun onTaskResultCallback(result: CmdResult) {
    }

    override fun onTaskComplete(data: Any?) {
        stopTimeout(getCmdId())
        super.onTaskComplete(data)
        reset()
    }

    override fun release() {
        super.release()
        reset()
    }

    private fun reset() {
        currentTask?.release()
        currentTask = null
        commandQueue.clear()
    }

    override fun startTask() {
        super.startTask()
        val cmd = getCommand()
        if (cmd !is GroupCommand) {
            onTaskError(getCmdId(), Throwable(""))
            return
        }

        taskFactory = cmd.getTaskFactory()
        commandQueue.clear()
        commandQueue.addAll(cmd.getCommands())
        startTimeout(60000L)
        sendNextCommand()
    }

    private fun sendNextCommand() {
        if (commandQueue.isEmpty()) {
            onTaskComplete(null)
            return
        }
        if (getBleClient() == null) {
            onTaskError(getCmdId(), Throwable("bleClient is null"))
            return
        }
        // The head stays queued while its task runs and is only removed by onCommandDone. Example:
        // for [A, B, C] with no task for B, A runs first, then B is dropped here and C starts.
        val command = commandQueue.first()
        val task = taskFactory?.getTaskByCmdId(command.getCmdId(), command)
        if (task == null) {
            commandQueue.removeFirstOrNull()
            sendNextCommand()
            return
        }
        task?.let {
            currentTask = task
            it.bind(getBleClient()!!, this)
            it.setCommand(command.getCmdId(), command)
            it.startTask()
        }
    }

    private fun onCommandDone(cmdId: Int) {
        val task = currentTask
        // Reports for any command other than the running child are ignored, so a late or stray
        // callback cannot skip a queued command.
        if (task == null || task.getCmdId() != cmdId) return
        commandQueue.removeFirstOrNull()
        sendNextCommand()
    }
}
