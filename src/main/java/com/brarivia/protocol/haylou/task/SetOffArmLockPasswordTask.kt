/*
 * Sends an off-arm lock password to the device. The command must be a PasswordCommand, since the
 * cast has no type check and throws otherwise. A reply reports true and then success, while
 * onError reports false.
 */
package com.brarivia.protocol.haylou.task

import app.command.PasswordCommand
import protocol.PbApi
import protocol.PbApi.hl_cmds
import protocol.PbApi.set_off_arm_password_t

class SetOffArmLockPasswordTask : HaylouCmdTask() {

    companion object {
        /**
         * Reported on every reply; the reply content is not inspected.
         */
        private const val SET_SUCCESS_FLAG = true //不出意外，设置密码成功都返回的true
    }


    override fun onError(cmdId: Int) {
        super.onError(cmdId)
        onResult(false)
    }
    override fun handleMsg(cmdId: Int, msg: PbApi.hl_cmds) {
        super.handleMsg(cmdId, msg)
        onResult(SET_SUCCESS_FLAG)
        onSuccess(this.cmdId)
    }

    override fun startTask() {
        super.startTask()
        val setOffArmPassword = set_off_arm_password_t.newBuilder()
            .setMPassword((command as PasswordCommand).password)
            .build()
        val cmd = buildCmd()
            .setCmd(hl_cmds.cmd_t.CMD_SET_OFF_ARM_PASSWORD)
            .setSetOffArmPassword(setOffArmPassword)
            .build()
        sendCmdMsg(cmd)
    }
}
