/*
 * Checks two list transfers through HaylouWatchControl with a fake client. To-do items pushed by
 * the watch across numbered packets are merged into one result, and medicine reminders are written
 * as a fixed block of alarm slots. Results reach the test through the ResultCallback of the
 * command that was sent, so each case sends a command first and then feeds frames into onDataRead.
 */
package com.brarivia.protocol.haylou.task

import app.command.PingCommand
import app.command.RemindersCommand
import app.watch.FakeBleClient
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.data.bean.BleToDoBean
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.haylou.core.HaylouWatchControl
import com.brarivia.protocol.task.ResultCallback
import com.google.protobuf.ByteString
import command.CmdResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import protocol.PbApi
import protocol.PbApi.hl_cmds.cmd_t

/** Lists that travel in several packets or fixed slots: to-dos from the watch, medicine reminders to it. */
@RunWith(RobolectricTestRunner::class)
class HaylouListRulesTest {

    private val client = FakeBleClient()
    private val control = HaylouWatchControl(RuntimeEnvironment.getApplication(), client)
    private val results = mutableListOf<CmdResult>()

    private fun configure() = CmdConfigure().setResultCallback(object : ResultCallback {
        override fun onTaskResultCallback(result: CmdResult) {
            results.add(result)
        }
    })

    /**
     * Items differ only in day and title; 3 shl 16 is 196608, which places the value 3 in bits
     * 16-23 for repeat type 4.
     */
    private fun todo(day: Int, title: String) = PbApi.todolists_t.newBuilder()
        .setMYear(2024).setMMonth(5).setMDay(day).setMHour(8).setMMinute(30).setMType(1)
        .setMRepeatType(4).setMRepeatData(3 shl 16).setMTimestamps(-1).setMCreateTimestamps(100)
        .setMTitle(ByteString.copyFromUtf8(title)).setMContent(ByteString.copyFromUtf8("")).build()

    /**
     * Builds one CMD_GET_TODOLISTS_INFO reply with its packet number and total count, frames it
     * and delivers it as data read from the watch.
     */
    private fun todoPacket(sn: Int, count: Int, vararg items: PbApi.todolists_t) {
        val message = PbApi.hl_cmds.newBuilder().setCmd(cmd_t.CMD_GET_TODOLISTS_INFO).setRGetTodolists(
            PbApi.r_get_todolists_t.newBuilder().setMSn(sn).setMCount(count).addAllMInfo(items.toList())
        ).build()
        control.onDataRead(
            HaylouWatchControl.SERVICE_UUID, HaylouWatchControl.WRITE_UUID,
            HaylouWatchControl.messageFrame(message.toByteArray())
        )
    }

    @Test
    fun toDosAreCollectedOverPacketsAndAGapFailsTheSync() {
        // The pending command's ResultCallback is where the merged list ends up.
        control.sendCommand(PingCommand().apply { cmdConfigure = configure() })
        todoPacket(0, 3, todo(1, "Run"), todo(2, "Swim"))
        // Packets 0 and 65535 together carry the three items the count announces, and a single
        // result holding all three follows.
        todoPacket(65535, 3, todo(3, "Read"))

        @Suppress("UNCHECKED_CAST")
        val todos = results.single().data as List<BleToDoBean>
        assertEquals(listOf("Run", "Swim", "Read"), todos.map { it.title })
        // An interval repeat keeps only bits 16-23; the stamp reads unsigned.
        assertEquals(3, todos[0].repeatData)
        assertEquals(4294967295L, todos[0].timestamps)

        results.clear()
        control.sendCommand(PingCommand().apply { cmdConfigure = configure() })
        todoPacket(0, 5, todo(1, "Run"))
        // Packet 2 after packet 0 skips number 1, and the outcome is one failure rather than a
        // partial list.
        todoPacket(2, 5, todo(2, "Swim"))
        assertTrue(results.single().isFailure)
    }

    @Test
    fun medicineRemindersFillEightSlotsWithSwitchAndDays() {
        val reminders = listOf(
            Reminder(0, 1, "08:15", 0b0000101, "Pill", 0),
            Reminder(1, 0, "21:00", 0, null, 1_700_000_000),
        )
        // All reminders go out in a single frame, so client.written holds exactly one entry.
        control.sendCommand(RemindersCommand(reminders).apply { cmdConfigure = configure() })

        val alarms = HaylouWatchControl.readFrame(client.written.single())!!.setMedication.alarmsList
        // Two reminders still fill all eight slots, and the slots past them carry zeros.
        assertEquals(8, alarms.size)
        // Bit 0 is the switch, bit i+1 the i-th day: on, Monday and Wednesday give 0b1011.
        assertEquals(0b1011, alarms[0].mAlarm1Cfg.byteAt(0).toInt())
        assertEquals(listOf(8, 15, "Pill"), listOf(alarms[0].mAlarm1Hour, alarms[0].mAlarm1Min, alarms[0].mAlarm1Remarks.toStringUtf8()))
        // The second reminder, built with 0 in its second and fourth positions, gives a config
        // byte of 0, while its once value passes through unchanged.
        assertEquals(0, alarms[1].mAlarm1Cfg.byteAt(0).toInt())
        assertEquals(1_700_000_000, alarms[1].mAlarm1Once)
        assertEquals(listOf(0, 0), listOf(alarms[7].mAlarm1Hour, alarms[7].mAlarm1Once))
    }
}
