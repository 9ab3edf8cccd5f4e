package com.brarivia.protocol.haylou.task

import app.command.SedentaryRemindCommand
import com.google.protobuf.ByteString
import protocol.PbApi
import protocol.PbApi.hl_cmds
import protocol.PbApi.set_long_sit_t

/**
 * The sedentary reminder's settings: how often it reminds, in minutes, the hours it covers and its
 * quiet break, each window as SetNoDisturbTask sends one. Whether the reminder and its break are on
 * goes to the watch with the switch command that follows (SwitcherType.LONG_SIT_REMINDER).
 */
class SetLongSitTask : HaylouCmdTask() {

    override fun handleMsg(cmdId: Int, msg: PbApi.hl_cmds) {
        super.handleMsg(cmdId, msg)
        onSuccess(cmdId)
        onResult(true)
    }

    override fun handleAckMsg(ackMsg: ByteArray?) {
        super.handleAckMsg(ackMsg)
        onSuccess(cmdId)
        onResult(true)
    }

    override fun startTask() {
        super.startTask()
        if (command !is SedentaryRemindCommand) {
            onFailed(cmdId, Throwable(""))
            return
        }
        // Time parsing can throw; a failure is reported through onFailed.
        try {
            val remind = command as SedentaryRemindCommand
            val setLongSit = set_long_sit_t.newBuilder()
                .setMInterval(remind.intervalMinutes)
                .setMLongSitTime(window(remind.startTime, remind.endTime))
                .setMBreakTime(window(remind.breakStart, remind.breakEnd))
                .build()
            val cmd = buildCmd()
                .setCmd(hl_cmds.cmd_t.CMD_SET_LONG_SIT)
                .setSetLongSit(setLongSit)
                .build()
            sendCmdMsg(cmd)
        } catch (e: Exception) {
            onFailed(cmdId, Throwable(e))
        }
    }

    /** "H:mm" to "H:mm" as the bytes start hour, start minute, end hour, end minute. */
    private fun window(start: String, end: String): ByteString {
        val (startHour, startMinute) = start.split(":").map { it.toInt() }
        val (endHour, endMinute) = end.split(":").map { it.toInt() }
        return ByteString.copyFrom(byteArrayOf(startHour.toByte(), startMinute.toByte(), endHour.toByte(), endMinute.toByte()))
    }
}
