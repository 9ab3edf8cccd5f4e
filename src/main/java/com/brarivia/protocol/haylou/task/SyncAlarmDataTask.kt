/*
 * Reads the watch's alarm list and turns each entry into an AlarmBean. startTask checks the
 * command type and sends CMD_GET_ALARMS. onCommandAck then ends the task, converts each alarm_t
 * through parseAlarm and reports only alarms that repeat or carry a one-time stamp. parseAlarm
 * splits the first config byte into an on flag and seven day bits, which toRepeatMask folds into a
 * mask.
 */
package com.brarivia.protocol.haylou.task

import cmd.SyncAlarmDataCmd
import com.brarivia.protocol.data.bean.AlarmBean
import com.caldatro.haylou.utils.LogUtil2
import protocol.PbApi
import protocol.PbApi.alarm_t
import protocol.PbApi.hl_cmds.cmd_t
import java.util.Locale

class SyncAlarmDataTask : HaylouCmdTask() {

    companion object {
        private const val TAG: String = "SyncAlarmDataTask"
    }

    fun parseAlarm(position: Int, alarm: alarm_t): AlarmBean {
        val hour = alarm.mAlarm1Hour
        val min = alarm.mAlarm1Min
        val repeatByte: Int
        val byteArray = alarm.mAlarm1Cfg.toByteArray()
        if (byteArray.isNotEmpty()) {
            // Read unsigned so the byte maps to 0..255; an empty config counts as 0, meaning off
            // with no repeat days.
            repeatByte = byteArray[0].toUByte().toInt()
        } else {
            repeatByte = 0
        }
        // bit 0 is the switch, bits 1-7 are the repeat days
        val isOn = repeatByte and 0x01
        val repeats = IntArray(7)
        // Example: config byte 0x0B (binary 00001011) gives isOn 1 and repeats [1,0,1,0,0,0,0],
        // which toRepeatMask turns into 5.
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
        // The once-only stamp is read as an unsigned 32-bit value widened to Long, so it is never
        // negative.
        val stamp = alarm.mAlarm1Once.toUInt().toLong()
        // Pads single digits, so hour 7 and minute 5 become "07:05".
        val time = "${if (hour < 10) "0$hour" else hour}:${if (min < 10) "0$min" else min}"
        return AlarmBean(position, remark, time, isOn, mask, stamp)
    }

    override fun onCommandAck(cmdId: Int, cmds: PbApi.hl_cmds) {
        super.onCommandAck(cmdId, cmds)
        finishTask(cmdId)
        val list = cmds.setAlarms.alarmsList
        LogUtil2.d(TAG, "alarmList size is ${list.size}")
        val alarms = mutableListOf<AlarmBean>()
        // The position is the index in the watch's list, so dropped entries leave gaps in the
        // reported positions.
        list.forEachIndexed { index, alarm ->
            val alarmBean = parseAlarm(index, alarm)
            if (alarmBean.repeat != 0 || alarmBean.timestamp > 0)
                alarms.add(alarmBean)
        }
        notifySuccess(alarms)
    }

    override fun startTask() {
        super.startTask()
        if (command() !is SyncAlarmDataCmd) {
            notifyError(taskId(), Throwable(""))
            return
        }
        val cmd = newCmdBuilder().setCmd(cmd_t.CMD_GET_ALARMS).build()
        sendCmd(cmd)
    }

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
