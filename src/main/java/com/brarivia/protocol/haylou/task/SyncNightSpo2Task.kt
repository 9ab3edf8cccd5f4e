/*
 * Asks the watch whether night blood-oxygen detection is on, after checking that the current
 * command is a BareCommandU. It reports true only when the reply's night-enable field equals 1.
 */
package com.brarivia.protocol.haylou.task

import app.command.BareCommandU
import protocol.PbApi.hl_cmds

/**
 *  同步夜间血氧开关状态
 */
class SyncNightSpo2Task : HaylouCmdTask() {

    override fun startTask() {
        super.startTask()
        if (currentCommand() !is BareCommandU) {
            onFailure(cmdId(), Throwable(""))
            return
        }
        val hlCmds =
            newCmdBuilder().setCmd(hl_cmds.cmd_t.CMD_GET_SPO2_DETECT)
                .build()
        sendCmd(hlCmds)
    }

    override fun onCmdReply(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdReply(cmdId, hlCmds)
        onSuccess(hlCmds.rGetSpo2Detect.mNightEnable == 1)
        finishCmd(cmdId)
    }

}
