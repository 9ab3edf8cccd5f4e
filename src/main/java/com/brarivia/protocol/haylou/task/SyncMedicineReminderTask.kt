/*
 * Reads the medicine reminders stored on the watch and turns each alarm entry into a Reminder.
 * startTask checks that the current command is a BareCommandT and sends CMD_GET_MEDICATION.
 * onCmdReply converts every alarm with toReminder, which splits a config byte into an enable bit
 * and a weekday mask via toRepeatMask, and passes the kept reminders to onSuccess. Error code 15
 * goes to onError instead.
 */
package com.brarivia.protocol.haylou.task

import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.Reminder
import com.caldatro.haylou.utils.LogUtil2
import app.command.BareCommandT
import protocol.PbApi
import protocol.PbApi.hl_cmds
import java.util.Locale

/**
 *  同步服药提醒
 */
internal class SyncMedicineReminderTask : HaylouCmdTask() {

    companion object {
        private const val TAG = "SyncMedicineReminderTask"
    }

    override fun startTask() {
        super.startTask()
        if (currentCommand() !is BareCommandT) {
            onFailure(cmdId(), Throwable(""))
            return
        }
        val hlCmds =
            newCmdBuilder().setCmd(hl_cmds.cmd_t.CMD_GET_MEDICATION)
                .build()
        sendCmd(hlCmds)
    }

    override fun onCmdReply(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdReply(cmdId, hlCmds)
        finishCmd(cmdId)
        val reminderList = mutableListOf<Reminder>()
        if (hlCmds.rErrorCode.err == 0) {
            if (hlCmds.hasSetMedication()) {
                val list = hlCmds.setMedication.alarmsList
                LogUtils.d("reminderList is $list")
                list.forEachIndexed { index, it ->
                    val reminder = toReminder(index, it)
                    // Entries with neither a one-off timestamp nor any repeat day are dropped. The
                    // id stays the list index, so the kept ids can have gaps.
                    if (reminder.timestamp > 0 || reminder.recycle != 0) {
                        reminderList.add(reminder)
                    }
                }
                onSuccess(reminderList)
            }
        } else if (hlCmds.rErrorCode.err == 15) {
            onError(
                hlCmds.rErrorCode.err,
                "watch is not support sync drink record"
            )
        }
    }

    /**
     * Packs seven 0/1 day flags into a bitmask where index i adds 2^i, so [1,0,1,0,0,0,0] gives 5.
     * An array whose size is not seven gives 0, and an array with no zeros gives 127.
     */
    fun toRepeatMask(array: IntArray): Int {
        if (array.size != 7) return 0
        if (!array.contains(0)) return 127
        val valueMap = mutableMapOf<Int, Int>(
            0 to 1,
            1 to 2,
            2 to 4,
            3 to 8,
            4 to 16,
            5 to 32,
            6 to 64
        )
        var sum = 0
        array.forEachIndexed { index, value ->
            if (value == 1) {
                sum += valueMap[index] ?: 0
            }
        }
        return sum
    }

    fun toReminder(id: Int, alarm: PbApi.alarm_t): Reminder {
        val hour = alarm.mAlarm1Hour
        val minute = alarm.mAlarm1Min
        val reserver = alarm.mAlarm1Cfg.toByteArray()
        // The first config byte, read as unsigned. Bit 0 is the enable flag and bits 1 to 7 fill
        // the day array, so 0x0B gives enable 1 and the array [1,0,1,0,0,0,0].
        val recycle = if (reserver.isEmpty()) 0 else reserver[0].toInt() and (0xFF)
        val enable = recycle and 0x01
        val array: IntArray = IntArray(7) {
            recycle.shr(it + 1) and 0x01
        }
        val repeat = toRepeatMask(array)
        val name = bytesToString(alarm.mAlarm1Remarks.toByteArray(), "utf-8")

        LogUtil2.d(
            TAG,
            String.format(
                Locale.ENGLISH,
                "hour %1d, min is %1d, repeat is %1d, remark is %1s",
                hour,
                minute,
                repeat,
                name
            )
        )
        // Hour and minute are zero-padded, so 7 and 5 give "07:05". The one-off time is masked to
        // 32 bits, so a negative value reads as unsigned.
        return Reminder(
            id = id,
            enable = enable,
            time = "${if (hour < 10) "0$hour" else hour}:${if (minute < 10) "0$minute" else minute}",
            recycle = repeat,
            name = name,
            timestamp = (alarm.mAlarm1Once.toLong()).and(0xFFFFFFFF)

        )
    }
}
