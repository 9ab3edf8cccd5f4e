/*
 * Pushes the current sport session figures from a SportDataCommand to the watch as a sport status
 * message. It is sent with a 900 ms timeout and no ack is expected. The command is completed when
 * an ack arrives in onAck, while a timeout is only logged after the base handling. Any other
 * command type fails at once.
 */
package com.brarivia.protocol.haylou.task

import app.command.SportDataCommand
import com.caldatro.haylou.utils.LogUtil2
import protocol.PbApi

class UpdateSportTask : HaylouCmdTask() {

    override fun startTask() {
        super.startTask()
        if (getCommand() !is SportDataCommand) {
            notifyFailure(getCmdId(), Throwable(""))
        } else {
            val sportDataCommand = getCommand() as SportDataCommand
            val sportState = sportDataCommand.sportState.state
            val type = sportDataCommand.sportType
            val second = sportDataCommand.dur
            val calories = sportDataCommand.cal
            val distance = sportDataCommand.distance
            val speed = sportDataCommand.speed
            val step = sportDataCommand.step
            val avgHr = sportDataCommand.avgHeartRate
            val pace = sportDataCommand.pace

            // Flag is fixed at 0 and duration at 1, the elapsed time goes in the seconds field,
            // and the average heart rate and the pace fill the instant speed and instant space
            // fields.
            val pb = PbApi.set_sport_status_t.newBuilder()
                .setMSportMode(type)
                .setMSportStep(step)
                .setMSportStatus(sportState)
                .setMSportSpeed(speed)
                .setMSportDistance(distance)
                .setMSportCalorie(calories)
                .setMSportFlag(0)
                .setMSportDuration(1)
                .setMSportSecond(second)
                .setMSportInstSpeed(avgHr)
                .setMSportInstSpace(pace).build()
            val hlCmds = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SPORT_STATUS)
                .setSetSportStatus(pb).build()
            sendCmdWithTimeout(hlCmds, 900)
        }
    }

    override fun isAckExpected(): Boolean {
        return false
    }

    override fun onTimeout(id: Int) {
        super.onTimeout(id)
        LogUtil2.d(TAG, "timeout======")
    }

    /**
     * Completion uses getCmdId() because onAck receives only the raw ack bytes, not a command id.
     */
    override fun onAck(ack: ByteArray?) {
        super.onAck(ack)
        LogUtil2.d(TAG, "receiverBleAck======")
        completeCmd(getCmdId())
    }

    companion object {
        private val TAG = "UpdateSportTask"
    }
}
