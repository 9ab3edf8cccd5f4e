/*
 * Sends the medication reminder table to the device as one set-medication command. startTask
 * checks that the command holds reminders and passes them to buildAlarms, which turns them into
 * exactly eight alarm records. buildAlarms uses packRepeatFlags to make each reminder's flag byte
 * and buildAlarm to make each record. startTask then sends all eight in one message. Any reply is
 * taken as success and reported with a null result.
 */
package com.brarivia.protocol.haylou.task

import app.command.RemindersCommand
import com.google.protobuf.ByteString
import com.brarivia.protocol.data.bean.Reminder
import com.caldatro.haylou.utils.LogUtil2
import kotlin.experimental.or
import protocol.PbApi
import protocol.PbApi.alarm_t
import protocol.PbApi.hl_cmds
import protocol.PbApi.set_medication_t

class SetMedicineReminderTask : HaylouCmdTask() {

    companion object {
        /**
         * Fixed number of slots sent. Reminders beyond the eighth are dropped, and missing slots
         * are filled with zeroed alarms.
         */
        private const val MEDICINES_REMINDERS_NUMBER = 8
        private const val TAG = "SetMedicineReminderTask"
    }

    override fun handleMsg(cmdId: Int, msg: PbApi.hl_cmds) {
        super.handleMsg(cmdId, msg)
        onSuccess(cmdId)
        onResult(null)
    }

    override fun startTask() {
        super.startTask()

        if (command !is RemindersCommand) {
            onFailed(cmdId, Throwable(""))
            return
        }
        val deviceReminders: List<Reminder>? = (command as RemindersCommand).reminderList
        val alarms: List<alarm_t> = buildAlarms(deviceReminders)
        if (alarms.isEmpty()) {
            onFailed(cmdId, Throwable("reminder list is empty"))
            return
        }
        val setMedication = set_medication_t.newBuilder()
            .addAllAlarms(alarms)
            .build()
        val cmdMsg = buildCmd()
            .setCmd(hl_cmds.cmd_t.CMD_SET_MEDICATION)
            .setSetMedication(setMedication)
            .build()
        sendCmdMsg(cmdMsg)
    }

    /**
     * 构建闹钟数据
     */
    private fun buildAlarms(reminders: List<Reminder>?): List<alarm_t> {
        val alarms = mutableListOf<alarm_t>()
        for (i: Int in 0 until MEDICINES_REMINDERS_NUMBER) {
            // Default slot has flag byte, hour, minute and timestamp all 0 and an empty remark, so
            // unused slots are still present in the list.
            var alarm: alarm_t = this.buildAlarm(0, 0, 0, 0, "")
            val reminder = if (reminders == null || i >= reminders.size) null else reminders[i]
            if (reminder != null) {
                val value=  packRepeatFlags(reminder.enable,reminder.recycleArray)
                LogUtil2.d(TAG, "value :${value.toInt()}")
                // The time must be in "hour:minute" form: "08:05" gives hour 8 and minute 5. A
                // missing colon or a non-numeric part throws here.
                val timeArr= reminder.time.split(":")
                val hour: Int = timeArr.get(0).toInt()
                val minute = timeArr.get(1).toInt()
                alarm=  this.buildAlarm(value, hour, minute, reminder.timestamp, reminder.remark ?: "")
            }
            alarms.add(alarm)
        }
        return alarms
    }
    /** 设置一个闹钟时间
     * @param repeat 标志位，直接将enable 和 recycleBooleans 转换为byte保存就行
     * 例如 enable == 1  recycleBooleans=[1,0,0,1,0,0,1] 最终转换的结果为147(二进制为：10010011)
     *  */
    private fun buildAlarm(repeat: Byte, hour: Int, min: Int, timestamp: Long, remark: String?): alarm_t  {
        LogUtil2.d(TAG, "repeat: $repeat, time: $hour:$min")
        // The timestamp is narrowed to Int, keeping only its low 32 bits.
        return alarm_t.newBuilder()
            .setMAlarm1Once(timestamp.toInt())
            .setMAlarm1Cfg(ByteString.copyFrom(byteArrayOf(repeat)))
            .setMAlarm1Hour(hour)
            .setMAlarm1Min(min)
            .setMAlarm1Remarks(ByteString.copyFromUtf8(remark)).build()
    }

    /**
     * 按照规则生成服药提醒标志位
     * enable 占第0位，recycleArray 的第i项占第i+1位
     */
    private fun packRepeatFlags(enable: Int, recycleArray: ByteArray): Byte {
        // Example: enable 0 with recycleArray [0,1,1] sets bits 2 and 3, giving 12. Bits past bit
        // 7 are lost by toByte. When bit 7 is set the byte is negative, so a value of 147 is
        // logged as -109.
        var flags = enable.toByte()
        for ((index, flag) in recycleArray.withIndex()) {
            // shl binds looser than +, so the flag is shifted by index + 1. Each flag is expected
            // to be 0 or 1.
            val bit = (flag.toInt()) shl index + 1
            flags = flags or bit.toByte()
        }
        return flags
    }

}
