/*
 * Reads the watch's drink-reminder alarms and turns each into a Reminder. startTask checks for a
 * SyncDrinkReminderCmd and sends CMD_GET_DRINK_ALRAMS. onCommandAck ends the task, then either
 * parses the returned list through parseReminder and toRepeatMask or reports a failure. Each
 * alarm_t is decoded as follows: the first config byte gives the switch and the days, remarks are
 * read as UTF-8, and the time becomes zero-padded HH:mm.
 */
package com.brarivia.protocol.haylou.task

import cmd.SyncDrinkReminderCmd
import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.Reminder
import com.caldatro.haylou.utils.LogUtil2
import protocol.PbApi
import protocol.PbApi.alarm_t
import protocol.PbApi.hl_cmds.cmd_t.CMD_GET_DRINK_ALRAMS
import java.util.Locale

class SyncDrinkReminderTask : HaylouCmdTask() {

    companion object {
        private const val TAG: String = "SyncDrinkReminderTask"
    }

    fun parseReminder(position: Int, alarm: alarm_t): Reminder {
        val hour = alarm.mAlarm1Hour
        val min = alarm.mAlarm1Min
        val repeatByte: Int
        val byteArray = alarm.mAlarm1Cfg.toByteArray()
        if (byteArray.isNotEmpty()) {
            // An empty config gives 0, so the reminder is off with no repeat days.
            repeatByte = byteArray[0].toUByte().toInt()
        } else {
            repeatByte = 0
        }
        // bit 0 is the switch, bits 1-7 are the repeat days
        val isOn = repeatByte and 0x01
        val repeats = IntArray(7)
        for (index in 1..7) {
            val r = repeatByte shr index and 0x01
            repeats[index - 1] = r
        }
        val mask = toRepeatMask(repeats)
        val remark = bytesToString(alarm.mAlarm1Remarks.toByteArray(), "utf-8")
        val info = String.format(
            Locale.ENGLISH, "hour %1d, min is %1d, repeat is %1d, remark is %1s", hour, min, mask, remark
        )
        LogUtil2.d(TAG, info)
        // Reading the stamp as unsigned keeps the once-only stamp non-negative.
        val stamp = alarm.mAlarm1Once.toUInt().toLong()
        val time = "${if (hour < 10) "0$hour" else hour}:${if (min < 10) "0$min" else min}"
        return Reminder(position, isOn, time, mask, remark, stamp)
    }

    override fun onCommandAck(cmdId: Int, cmds: PbApi.hl_cmds) {
        super.onCommandAck(cmdId, cmds)
        finishTask(cmdId)
        val reminders = mutableListOf<Reminder>()
        // Only error code 0 with a drink-alarm list is parsed; error 15 reports a failure, and any
        // other outcome sends no notification.
        if (cmds.rErrorCode.err == 0 && cmds.hasSetDrinkAlarms()) {
            val reminderList = cmds.setDrinkAlarms.alarmsList
            LogUtils.d("reminderList is $reminderList")
            reminderList.forEachIndexed { index, alarm_t ->
                val alarmBean = parseReminder(index, alarm_t)
                // Reminders with no repeat days and no stamp are dropped, and the rest keep their
                // index in the watch's list as position.
                if (alarmBean.recycle != 0 || alarmBean.timestamp > 0)
                    reminders.add(alarmBean)
            }
            notifySuccess(reminders)
        } else if (cmds.rErrorCode.err ==15){
            notifyFailure(cmds.rErrorCode.err, "watch is not support sync drink record")
        }
    }

    override fun startTask() {
        super.startTask()
        if (command() !is SyncDrinkReminderCmd) {
            notifyError(taskId(), Throwable(""))
            return
        }
        val cmd = newCmdBuilder().setCmd(CMD_GET_DRINK_ALRAMS).build()
        sendCmd(cmd)
    }

    /**
     * Folds seven day flags into a mask where index i adds 2^i, so [1,0,1,0,0,0,0] gives 5; all
     * ones give 127, and an array whose size is not 7 gives 0.
     */
    fun toRepeatMask(repeats: IntArray): Int {
        var result = 0
        if (repeats.size != 7)
            return result
        if (repeats.contains(0)) {
            val addVaouleMap = mutableMapOf<Int, Int>()
            addVaouleMap[0] = 1
            addVaouleMap[1] = 2
            addVaouleMap[2] = 4
            addVaouleMap[3] = 8
            addVaouleMap[4] = 16
            addVaouleMap[5] = 32
            addVaouleMap[6] = 64

            repeats.forEachIndexed { index, i ->
                if (i == 1) {
                    result += addVaouleMap[index] ?: 0
                }
            }
        } else {
            result = 127
        }
        return result
    }

}
