/*
 * Sends daily activity goals from a SportTargetCommand and reads back the goals in the reply.
 * startTask scales calories and active time into the device's units. handleMsg undoes that scaling
 * when the reply carries a sport target, so both sides of the conversion must change together.
 */
package com.brarivia.protocol.haylou.task

import app.command.SportTargetCommand
import com.brarivia.protocol.data.SportTarget
import protocol.PbApi
import protocol.PbApi.hl_cmds
import protocol.PbApi.set_sport_target_t

class SetSportTargetTask : HaylouCmdTask() {

    override fun handleMsg(cmdId: Int, msg: PbApi.hl_cmds) {
        super.handleMsg(cmdId, msg)
        onSuccess(cmdId)
        // If the reply has no sport target, the result is null, though the command still counts as
        // successful.
        if (msg.hasSetSportTarget()) {
            val sportTarget = msg.setSportTarget
            // Integer division drops the remainder: a stored calorie value of 300500 comes back as
            // 300.
            onResult(
                SportTarget(
                    sportTarget.mTargetStep,
                    sportTarget.mTargetDis,
                    (sportTarget.mTargetCal / 1000),
                    (sportTarget.mTargetActime / 60)
                )
            )
        } else {
            onResult(null)
        }
    }

    override fun startTask() {
        super.startTask()
        if (command !is SportTargetCommand) {
            onFailed(cmdId, Throwable(""))
            return
        }
        val sportTargetCommand = command as SportTargetCommand

        //是否同步目标到手表设备
        val check = if (sportTargetCommand.isSyncWatchSportTarget) 1 else 0
        val targetStep: Int = sportTargetCommand.targetSteps
        //距离
        val targetDis: Int = sportTargetCommand.targetDistance
        val targetCal: Int = sportTargetCommand.targetCal
        //活动时长
        val targetActime: Int = sportTargetCommand.targetActiveDuration

        // Calories are multiplied by 1000 and active duration by 60, so 300 calories is sent as
        // 300000 and an active duration of 30 as 1800. Very large inputs overflow Int here.
        val setSportTarget = set_sport_target_t.newBuilder()
            .setMTargetCal(targetCal * 1000)
            .setMTargetStep(targetStep)
            .setMTargetDis(targetDis)
            .setMTargetActime(targetActime * 60)
            .setMCheck(check)
            .build()
        val cmd = buildCmd()
            .setCmd(hl_cmds.cmd_t.CMD_SET_SPORT_TARGET)
            .setSetSportTarget(setSportTarget)
            .build()
        sendCmdMsg(cmd)
    }
}
