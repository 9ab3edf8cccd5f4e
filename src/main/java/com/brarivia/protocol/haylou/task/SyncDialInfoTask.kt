/*
 * Fetches the watch's current dial info with CMD_SYNC_DIAL_INFO and reports it as a DialInfo.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.data.bean.DialInfo
import protocol.PbApi
import protocol.PbApi.hl_cmds.cmd_t.CMD_SYNC_DIAL_INFO
import command.CmdResult

class SyncDialInfoTask : HaylouCmdTask() {

    companion object {
        private const val TAG: String = "SyncDialInfoTask"
    }

    override fun onCommandAck(cmdId: Int, cmds: PbApi.hl_cmds) {
        super.onCommandAck(cmdId, cmds)
        // Success is reported only when the reply carries dial info, but the task is ended either
        // way.
        if (cmds.hasSyncDialInfo()){
            val dialInfo = cmds.syncDialInfo
            // The id is shown in hex, so 255 becomes "ff".
            val id = dialInfo.mId.toString(16)
            val type = dialInfo.mType
            val name = dialInfo.mName.toStringUtf8()
            notifySuccess(DialInfo(id, type, name))
        }
        finishTask(taskId())
    }

    override fun startTask() {
        super.startTask()
        val cmd = newCmdBuilder().setCmd(CMD_SYNC_DIAL_INFO).build()
        sendCmd(cmd)
    }

    override fun deliverResult(result: CmdResult) {
        // With no command attached, the task's own callback gets the result; otherwise it goes to
        // the task manager's callback.
        if (command() == null){
            resultCallback()?.onTaskResultCallback(result)
        } else{
            taskManager().mResultCallback?.onTaskResultCallback(result)
        }
    }

}
