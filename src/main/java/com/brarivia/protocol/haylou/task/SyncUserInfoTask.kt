/*
 * Sends the user's id, age, gender, height and weight from a PersonalInfoCommand to the watch,
 * with the wear style fixed at 0. startTask checks the command type and the values before anything
 * is sent. onReceive completes the command on the first reply and reports the command id as the
 * result.
 */
package com.brarivia.protocol.haylou.task

import app.command.PersonalInfoCommand
import protocol.PbApi

class SyncUserInfoTask : HaylouCmdTask() {

    override fun startTask() {
        if (getCommand() !is PersonalInfoCommand) {
            notifyFailure(getCmdId(), Throwable(""))
        } else {
            val personalInfoCommand = getCommand() as PersonalInfoCommand
            val usrId = personalInfoCommand.userId
            val age = personalInfoCommand.age
            val gender = personalInfoCommand.sex
            val height = personalInfoCommand.height
            val weight = personalInfoCommand.weight
            // Nothing is sent if any value is zero; the caller gets a failure instead.
            if(isUserInfoValid(usrId, age, gender, height, weight)){
                val pb = PbApi.sync_user_info_t.newBuilder()
                    .setMUsrid(usrId)
                    .setMGender(gender)
                    .setMAge(age)
                    .setMHeight(height)
                    .setMWeight(weight)
                    .setMWearstyle(0).build()
                val hlCmds = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_USER_INFO).setSyncUserInfo(pb).build()
                sendCmd(hlCmds)
            }else{
                notifyFailure(getCmdId(), Throwable("userinfo is not available"))
            }
        }
    }

    override fun onReceive(cmdId: Int, hlCmds: PbApi.hl_cmds) {
        super.onReceive(cmdId, hlCmds)
        completeCmd(cmdId)
        notifyResult(cmdId)
    }

    /**
     * Treats zero in any of the five values as missing; negative or out-of-range values still
     * pass.
     */
    fun isUserInfoValid(usrId: Int, age: Int, gender: Int, height: Int, weight: Int): Boolean {
        return usrId != 0 && age != 0 && gender != 0 && height != 0 && weight != 0
    }
}
