/*
 * Turns the off-arm lock on or off by sending the FeatureToggleCommand's enable flag as a single
 * byte, 1 or 0. The cast has no type check, so any other command type throws. Any reply reports
 * true and then success.
 */
package com.brarivia.protocol.haylou.task

import app.command.FeatureToggleCommand
import com.google.protobuf.ByteString
import protocol.PbApi
import protocol.PbApi.hl_cmds
import protocol.PbApi.set_off_arm_switch_t

class SetOffArmLockSwitchTask : HaylouCmdTask() {

    override fun handleMsg(cmdId: Int, msg: PbApi.hl_cmds) {
        super.handleMsg(cmdId, msg)
        onResult(true)
        onSuccess(this.cmdId)
    }

    override fun startTask() {
        super.startTask()
        val setOffArmSwitch = set_off_arm_switch_t.newBuilder()
            .setMEnable(ByteString.copyFrom(byteArrayOf((if ( (command as FeatureToggleCommand).enable) 1 else 0).toByte()) ))
            .build()
        val cmd = buildCmd()
            .setCmd(hl_cmds.cmd_t.CMD_SET_OFF_ARM_SWITCH)
            .setSetOffArmSwitch(setOffArmSwitch)
            .build()
        sendCmdMsg(cmd)
    }
}
