/*
 * Sets the device's do-not-disturb time window from a SleepScheduleCommand. startTask hands the
 * start and end strings to setTimeWindow, which parses them into hour and minute bytes and sends
 * the command. A plain reply reports a null result, while an acknowledgement reports true. Both
 * mark the command successful.
 */
package com.brarivia.protocol.haylou.task

import app.command.SleepScheduleCommand
import com.google.protobuf.ByteString
import protocol.PbApi
import protocol.PbApi.hl_cmds
import protocol.PbApi.set_notdisturb_t

class SetNoDisturbTask : HaylouCmdTask() {

    override fun handleMsg(cmdId: Int, msg: PbApi.hl_cmds) {
        super.handleMsg(cmdId, msg)
        onSuccess(cmdId)
        onResult(null)
    }

    override fun handleAckMsg(ackMsg: ByteArray?) {
        super.handleAckMsg(ackMsg)
        onSuccess(cmdId)
        onResult(true)
    }

    override fun startTask() {
        super.startTask()
        if (command !is SleepScheduleCommand) {
            onFailed(cmdId, Throwable(""))
            return
        }

        // Parsing errors from malformed time strings in setTimeWindow are caught here and reported
        // through onFailed instead of escaping.
        try {
            val scheduleCommand = command as SleepScheduleCommand
            val enable = scheduleCommand.isEnable
            setTimeWindow(
                scheduleCommand.startTime,
                scheduleCommand.endTime
            )
        } catch (e: Exception) {
            onFailed(cmdId, Throwable(e))
        }
    }

    private fun setTimeWindow(
        startTime: String,
        endTime: String,
    ) {
        // Each time must be "hour:minute". For example, "22:30" to "07:00" becomes the bytes 22,
        // 30, 7, 0 in the first window.
        val startHour: Int = startTime.split(":")[0].toInt()
        val startMinute: Int  = startTime.split(":")[1].toInt()
        val endHour: Int = endTime.split(":")[0].toInt()
        val endMinute: Int = endTime.split(":")[1].toInt()

        // The second window is always sent as four zero bytes.
        val setNotDisturb = set_notdisturb_t.newBuilder()
            .setMNotdisturbTime1(ByteString.copyFrom(byteArrayOf(startHour.toByte(), startMinute.toByte(), endHour.toByte(), endMinute.toByte())))
            .setMNotdisturbTime2(ByteString.copyFrom(byteArrayOf(0, 0, 0, 0)))
            .build()
        val cmd = buildCmd()
            .setCmd(hl_cmds.cmd_t.CMD_SET_NOTDISTURB)
            .setSetNotdisturb(setNotDisturb)
            .build()
        sendCmdMsg(cmd)
    }
}
