/*
 * Reports whether an acknowledgement's disturb-enable field equals 1; startTask only checks the
 * command type and finishes the task, sending no command.
 */
package com.brarivia.protocol.haylou.task

import cmd.SyncDisturbSwitchCmd
import protocol.PbApi

class SyncDisturbSwitchTask : HaylouCmdTask() {

    override fun onCommandAck(cmdId: Int, cmds: PbApi.hl_cmds) {
        super.onCommandAck(cmdId, cmds)
        val enable = cmds.rGetDisturbEn.mDisturbEn
        notifySuccess(enable == 1)
    }

    override fun startTask() {
        super.startTask()
        if (command() !is SyncDisturbSwitchCmd) {
            notifyError(taskId(), Throwable(""))
            return
        }
        finishTask(taskId())
    }
}
