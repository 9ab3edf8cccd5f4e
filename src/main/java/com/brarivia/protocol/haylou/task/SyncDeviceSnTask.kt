/*
 * Requests the watch's serial-number info with CMD_SWSN_GET_DATA_INFO under a 2000 ms timeout; on
 * acknowledgement it ends the task and reports the swsn field as success.
 */
package com.brarivia.protocol.haylou.task

import cmd.SyncDeviceSnCmd
import protocol.PbApi
import protocol.PbApi.hl_cmds.cmd_t.CMD_SWSN_GET_DATA_INFO

class SyncDeviceSnTask : HaylouCmdTask() {

    override fun onCommandAck(cmdId: Int, cmds: PbApi.hl_cmds) {
        super.onCommandAck(cmdId, cmds)
        finishTask(cmdId)
        val sn = cmds.swsnInfo.swsn
        notifySuccess(sn)
    }

    override fun startTask() {
        super.startTask()
        if (command() !is SyncDeviceSnCmd) {
            notifyError(taskId(), Throwable(""))
            return
        }
        val cmd = newCmdBuilder().setCmd(CMD_SWSN_GET_DATA_INFO).build()
        sendCmdWithTimeout(cmd, 2000)
    }
}
