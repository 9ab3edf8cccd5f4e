/*
 * Sends the off-arm switch command with no payload and marks the command successful when the
 * device replies. No result value is reported.
 */
package com.brarivia.protocol.haylou.task

import protocol.PbApi
import protocol.PbApi.hl_cmds

class SetOffAmrSwitchTask : HaylouCmdTask() {


    override fun handleMsg(cmdId: Int, msg: PbApi.hl_cmds) {
        super.handleMsg(cmdId, msg)
        onSuccess(cmdId)
    }

    override fun startTask() {
        super.startTask()
        val cmd = buildCmd()
            .setCmd(hl_cmds.cmd_t.CMD_SET_OFF_ARM_SWITCH)
            .build()
        sendCmdMsg(cmd)
    }
}
