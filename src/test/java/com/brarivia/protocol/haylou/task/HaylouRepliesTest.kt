/*
 * Feeds framed protobuf messages into HaylouWatchControl.onDataRead and checks how each is
 * decoded. Some messages answer a command sent first and land in that command's ResultCallback,
 * either as data or as a failure. Others arrive unasked and are handed to the
 * DeviceResponseCallback receivers registered with addReceiverCallback. A fresh fake client and
 * control are built before each test, so writes and receivers never carry over between cases.
 */
package com.brarivia.protocol.haylou.task

import app.watch.FakeBleClient
import cmd.SyncAlarmDataCmd
import cmd.SyncDeviceSnCmd
import com.brarivia.protocol.callback.DeviceResponseCallback
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.exception.ResultFailureException
import com.brarivia.protocol.haylou.core.HaylouWatchControl
import com.brarivia.protocol.task.ResultCallback
import com.google.protobuf.ByteString
import command.CmdResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import protocol.PbApi
import protocol.PbApi.hl_cmds.cmd_t

/** What a Haylou watch answers or pushes, decoded into the app's values. */
@RunWith(RobolectricTestRunner::class)
class HaylouRepliesTest {

    private lateinit var client: FakeBleClient
    private lateinit var control: HaylouWatchControl
    private val results = mutableListOf<CmdResult>()

    @Before
    fun setUp() {
        client = FakeBleClient()
        control = HaylouWatchControl(RuntimeEnvironment.getApplication(), client)
    }

    private fun configure() = CmdConfigure().setResultCallback(object : ResultCallback {
        override fun onTaskResultCallback(result: CmdResult) {
            results.add(result)
        }
    })

    /**
     * Frames a message the way the watch would and delivers it through the control's read path,
     * using the control's own service and write UUIDs.
     */
    private fun watchSends(message: PbApi.hl_cmds) {
        control.onDataRead(
            HaylouWatchControl.SERVICE_UUID, HaylouWatchControl.WRITE_UUID,
            HaylouWatchControl.messageFrame(message.toByteArray())
        )
    }

    /**
     * The config is set as a single byte and the once value as a signed int, so the decoding of
     * both can be checked.
     */
    private fun alarm(hour: Int, min: Int, cfg: Int, once: Int, remark: String) = PbApi.alarm_t.newBuilder()
        .setMAlarm1Hour(hour).setMAlarm1Min(min)
        .setMAlarm1Cfg(ByteString.copyFrom(byteArrayOf(cfg.toByte())))
        .setMAlarm1Once(once).setMAlarm1Remarks(ByteString.copyFromUtf8(remark)).build()

    @Test
    fun alarmListIsDecodedAndEmptySlotsDropped() {
        control.sendCommand(SyncAlarmDataCmd().apply { cmdConfigure = configure() })
        // Sending the sync writes exactly one frame, and it is a CMD_GET_ALARMS request.
        assertEquals(cmd_t.CMD_GET_ALARMS, HaylouWatchControl.readFrame(client.written.single())!!.cmd)

        // Three slots are replied: a repeating alarm, an all-zero slot with an empty remark, and a
        // one-off whose once value is -2.
        watchSends(
            PbApi.hl_cmds.newBuilder().setCmd(cmd_t.CMD_GET_ALARMS).setSetAlarms(
                PbApi.set_alarms_t.newBuilder()
                    .addAlarms(alarm(9, 5, 0x0B, 0, "Wake"))
                    .addAlarms(alarm(0, 0, 0, 0, ""))
                    .addAlarms(alarm(23, 30, 0x00, -2, "Once"))
            ).build()
        )

        @Suppress("UNCHECKED_CAST")
        val alarms = results.single().data as List<AlarmBean>
        // The empty slot is dropped but positions are kept, so the one-off has index 2, not 1.
        // Config 0x0B (0b1011) appears as 1 and 5, its low bit and the rest shifted down by one.
        // Once -2 reads back unsigned as 4294967294.
        assertEquals(
            listOf(
                AlarmBean(0, "Wake", "09:05", 1, 5, 0),
                AlarmBean(2, "Once", "23:30", 0, 0, 4294967294L),
            ),
            alarms,
        )
        // The reply ends the task, so nothing is left pending in the queue.
        assertTrue(control.isIdle())
    }

    @Test
    fun serialNumberIsRead() {
        control.sendCommand(SyncDeviceSnCmd().apply { cmdConfigure = configure() })
        watchSends(
            PbApi.hl_cmds.newBuilder().setCmd(cmd_t.CMD_SWSN_GET_DATA_INFO)
                .setSwsnInfo(PbApi.swsn_info_t.newBuilder().setSwsn("HY-0042")).build()
        )
        // The swsn string of the reply becomes the result's data unchanged.
        assertEquals("HY-0042", results.single().data)
    }

    @Test
    fun anErrorCodeFromTheWatchFailsTheRequest() {
        control.sendCommand(cmd.SyncDrinkReminderCmd().apply { cmdConfigure = configure() })
        // The reply names the pending drink request's command but carries an error payload in
        // place of data.
        watchSends(
            PbApi.hl_cmds.newBuilder().setCmd(cmd_t.CMD_GET_DRINK_ALRAMS)
                .setRErrorCode(PbApi.r_error_code_t.newBuilder().setErr(15)).build()
        )
        val failure = results.single()
        assertTrue(failure.isFailure)
        // The error value 15 appears both as the exception's resultCode and as the result's
        // errorCode.
        assertEquals(15, (failure.exception as ResultFailureException).resultCode)
        assertEquals(15, failure.errorCode)
    }

    @Test
    fun realTimePushesReachTheReceivers() {
        val steps = mutableListOf<RealStepData>()
        val spo2 = mutableListOf<RealSpo2>()
        val hearts = mutableListOf<Pair<Boolean, RealHeart>>()
        // No command is sent in this test; every value arrives through the receiver callback
        // alone.
        control.addReceiverCallback(object : DeviceResponseCallback() {
            override fun onStepDataChanged(stepData: RealStepData) {
                steps.add(stepData)
            }

            override fun onSpo2DataChanged(realSpo2: RealSpo2) {
                spo2.add(realSpo2)
            }

            override fun onHeartDataChange(isWatchMeasureData: Boolean, realHeart: RealHeart) {
                hearts.add(isWatchMeasureData to realHeart)
            }
        })

        watchSends(
            PbApi.hl_cmds.newBuilder().setCmd(cmd_t.CMD_SYNC_STEP_COUNT).setRGetStepCount(
                PbApi.r_get_step_count_t.newBuilder().setMStepCount(4321).setMStepCalorie(150000)
                    .setMStepDistance(2900).setMActiveduration(1800).setMActiveCount(3)
            ).build()
        )
        // This message and the heart message below set no command, only their payload, and they
        // are still routed to the right callback.
        watchSends(
            PbApi.hl_cmds.newBuilder().setSetUpdateSpo2Data(
                PbApi.set_update_spo2_data_t.newBuilder().setMSpo2Value(97).setMSeconds(12)
            ).build()
        )
        watchSends(
            PbApi.hl_cmds.newBuilder().setRGetUiHrs(
                PbApi.r_get_ui_hrs_t.newBuilder().setMUiActHr(72).setMUiMinHr(55).setMUiMaxHr(130)
                    .setMLastHr(70).setMLastHrTimestamps(1700000000)
            ).build()
        )

        val step = steps.single()
        // The calorie value 150000 passes through unscaled, and mActiveduration becomes
        // timeSecond.
        assertEquals(listOf(4321, 150000, 2900, 1800, 3), listOf(step.step, step.calorie, step.distance, step.timeSecond, step.activeCount))
        assertEquals(97, spo2.single().spo2Value)
        val (measuredOnWatch, heart) = hearts.single()
        // A heart value pushed as r_get_ui_hrs is reported as measured on the watch.
        assertTrue(measuredOnWatch)
        assertEquals(listOf(72, 55, 130, 70, 1700000000), listOf(heart.heartValue, heart.minHR, heart.maxHR, heart.lastHeart, heart.lastHrTimestamps))
    }

    @Test
    fun stressAndWorkoutPushesReachTheReceivers() {
        val stress = mutableListOf<RealStress>()
        val workouts = mutableListOf<WatchSportData>()
        control.addReceiverCallback(object : DeviceResponseCallback() {
            override fun onStressDataChanged(realStress: RealStress) {
                stress.add(realStress)
            }

            override fun onSportDataChanged(sportData: WatchSportData) {
                workouts.add(sportData)
            }
        })

        watchSends(
            PbApi.hl_cmds.newBuilder().setCmd(cmd_t.CMD_SYNC_STRESS_VAL).setSyncStressVal(
                PbApi.sync_stress_val_t.newBuilder().setMType(1).setMCurrentVal(42).setMIsAutoDetect(1).setMLastTimstamps(1700000100)
            ).build()
        )
        // A current-heart-rate message carrying workout fields reaches onSportDataChanged.
        watchSends(
            PbApi.hl_cmds.newBuilder().setRGetCurrentHr(
                PbApi.r_get_current_hr_t.newBuilder().setMCurrentHr(141).setMCurSportStatus(SportState.PAUSE.state)
                    .setMTimeSecond(900).setMStep(1800).setMDistanceM(2500).setMCaloriesKcal(120).setMSpaceSkm(360)
            ).build()
        )

        // mIsAutoDetect 1 reads as true, and mType is not part of what is compared.
        assertEquals(RealStress(1700000100, 42, true), stress.single())
        val workout = workouts.single()
        // mSpaceSkm 360 is reported as the workout's speed, and the pause state number maps back
        // to SportState.PAUSE.
        assertEquals(listOf(141, 900, 1800, 2500, 120, 360), listOf(workout.hr, workout.duration, workout.step, workout.distance, workout.kcal, workout.speed))
        assertEquals(SportState.PAUSE, workout.state)
    }
}
