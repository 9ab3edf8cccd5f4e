/*
 * Tells the watch whether the app is in the background by sending CMD_PHONE_APP_SET_STATUS with a
 * 5000 ms timeout. The acknowledgement only ends the task and notifies no result.
 */
package com.brarivia.protocol.haylou.task

import app.command.BackgroundCommand
import protocol.PbApi
import protocol.PbApi.hl_cmds.cmd_t.CMD_PHONE_APP_SET_STATUS
import protocol.PbApi.set_phone_app_status_t

/**
 * 同步app在前台，还是后台
 * */
class SyncAppStatusTask : HaylouCmdTask() {

    override fun onCommandAck(cmdId: Int, cmds: PbApi.hl_cmds) {
        super.onCommandAck(cmdId, cmds)
        finishTask(cmdId)
    }

    override fun startTask() {
        super.startTask()
        if (command() !is BackgroundCommand) {
            notifyError(taskId(), Throwable(""))
            return
        }
        val command = command() as BackgroundCommand
        // The status is inverted from the flag: background sends 0, foreground sends 1.
        val background = if (command.isBackground) 0 else 1
        val param = set_phone_app_status_t.newBuilder().setMStatus(background).build()
        val cmd = newCmdBuilder().setCmd(CMD_PHONE_APP_SET_STATUS).setSetPhoneAppStatus(param).build()
        sendCmdWithTimeout(cmd, 5000L)
    }

}
