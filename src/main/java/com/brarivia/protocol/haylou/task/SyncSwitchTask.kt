/*
 * Sends one switch setting to the watch. getSwitchByteArray turns the SwitcherCommand's type and
 * enable flag into a byte array, which is copied into a ByteString and sent under CMD_SYNC_SWITCH
 * with a 10-second timeout. Any reply counts as success. Once a result is delivered, the command
 * manager's result callback is cleared.
 */
package com.brarivia.protocol.haylou.task

import command.CmdResult
import com.google.protobuf.ByteString
import com.brarivia.protocol.data.getSwitchByteArray
import app.command.SwitcherCommand
import protocol.PbApi
import protocol.PbApi.hl_cmds

/**
 *  同步开关
 */
internal class SyncSwitchTask : HaylouCmdTask() {

    override fun startTask() {
        super.startTask()
        if (currentCommand() !is SwitcherCommand) {
            onFailure(cmdId(), Throwable(""))
            return
        }
        val command = (currentCommand() as SwitcherCommand)
        val switchs = getSwitchByteArray(command.switchType, command.enable)
        // A null array from getSwitchByteArray fails the task before anything is sent.
        if (switchs == null) {
            onFailure(cmdId(), Throwable("switcher is null"))
            return
        }
        val syncSwitch =
            PbApi.sync_switch_t.newBuilder()
                .setMSwitchs(
                    ByteString.copyFrom(switchs)
                )
                .build()
        val hlCmds =
            newCmdBuilder().setCmd(hl_cmds.cmd_t.CMD_SYNC_SWITCH)
                .setSyncSwitch(syncSwitch)
                .build()
        sendCmdWithTimeout(hlCmds, 10000L)
    }

    override fun onCmdReply(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdReply(cmdId, hlCmds)
        onSuccess(true) // 设置成功
        finishCmd(cmdId())
    }

    override fun onAck(ack: ByteArray?) {
        super.onAck(ack)
    }

    override fun onResult(result: CmdResult) {
        super.onResult(result)
        cmdManager().setMResultCallback(null)
    }
}
