/*
 * Turns bytes from the watch into command ids and runs one task per id. getCmdIdFromData picks the
 * id, and createTask builds a fresh task from TASKS and attaches this queue to it. The task's
 * results come back through onTaskResultCallback. CMD_IDS and TASKS must agree, since an id with
 * no TASKS entry gets no task; every nonzero id that a message's cmd or carried part can yield
 * here has one. HaylouCmdTask uses readFrame and messageFrame to read and write the same frames.
 */
package com.brarivia.protocol.haylou.core

import android.content.Context
import app.ble.BleOperateBase
import app.watch.CommandManager
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.haylou.task.HaylouCmdTask
import com.brarivia.protocol.haylou.task.SetLongSitTask
import com.brarivia.protocol.haylou.task.SetMedicineReminderTask
import com.brarivia.protocol.haylou.task.SetMetricInchTask
import com.brarivia.protocol.haylou.task.SetNightSpo2Task
import com.brarivia.protocol.haylou.task.SetNoDisturbTask
import com.brarivia.protocol.haylou.task.SetOffArmLockPasswordTask
import com.brarivia.protocol.haylou.task.SetOffArmLockSwitchTask
import com.brarivia.protocol.haylou.task.SetSportTargetTask
import com.brarivia.protocol.haylou.task.SetTimeFormatTask
import com.brarivia.protocol.haylou.task.SyncAlarmDataTask
import com.brarivia.protocol.haylou.task.SyncAppInfoTask
import com.brarivia.protocol.haylou.task.SyncAppStatusTask
import com.brarivia.protocol.haylou.task.SyncDeviceSnTask
import com.brarivia.protocol.haylou.task.SyncDialInfoTask
import com.brarivia.protocol.haylou.task.SyncDisturbSwitchTask
import com.brarivia.protocol.haylou.task.SyncDrinkReminderTask
import com.brarivia.protocol.haylou.task.SyncMedicineReminderTask
import com.brarivia.protocol.haylou.task.SyncNightSpo2Task
import com.brarivia.protocol.haylou.task.SyncRealSpo2Task
import com.brarivia.protocol.haylou.task.SyncRealStepTask
import com.brarivia.protocol.haylou.task.SyncRealStressTask
import com.brarivia.protocol.haylou.task.SyncRealTimeHeartTask
import com.brarivia.protocol.haylou.task.SyncSportHeartTask
import com.brarivia.protocol.haylou.task.SyncSwitchTask
import com.brarivia.protocol.haylou.task.SyncToDoDataTask
import com.brarivia.protocol.haylou.task.SyncUserInfoTask
import com.brarivia.protocol.haylou.task.SyncWatchHeartDataTask
import com.brarivia.protocol.haylou.task.SyncWatchMenuTask
import com.brarivia.protocol.haylou.task.UpdateSportTask
import com.brarivia.protocol.haylou.task.WomenHealthInfoTask
import com.brarivia.protocol.task.CmdTask
import com.google.protobuf.InvalidProtocolBufferException
import command.CmdResult
import java.util.UUID
import protocol.PbApi
import protocol.PbApi.hl_cmds.cmd_t

/**
 * The command queue for Haylou watches. Every frame starts with a type byte: FRAME_MESSAGE is
 * followed by one serialised hl_cmds, FRAME_ACK by the watch's bare ack. A message is matched to
 * its command id by its cmd, or, for what the watch pushes by itself, by the part it carries; an
 * ack belongs to the task that is running. Each id has its task; results of the real-time ones
 * go to the receivers.
 */
class HaylouWatchControl(context: Context, bleClient: BleOperateBase) :
    CommandManager(context, bleClient) {

    companion object {
        const val FRAME_MESSAGE: Byte = 0x01
        /**
         * readFrame never looks for this byte: any frame whose first byte is not FRAME_MESSAGE, an
         * ack included, reads as no message and takes the ack path in getCmdIdFromData and
         * HaylouCmdTask.parseBleData.
         */
        const val FRAME_ACK: Byte = 0x02

        @JvmField
        val SERVICE_UUID: UUID = UUID.fromString(app.device.BleUuids.dataServiceUuid)

        /**
         * HaylouCmdTask.writeFrame writes every outgoing frame to this characteristic under
         * SERVICE_UUID.
         */
        @JvmField
        val WRITE_UUID: UUID = UUID.fromString(app.device.BleUuids.dataNotifyUuid)

        // Ids of the tasks that no app command starts: what the watch reports by itself.
        const val ID_DIAL_INFO = 0x20086
        /**
         * getCmdIdFromData returns this id only for the spo2 update part a message carries; no cmd
         * in CMD_IDS maps to it.
         */
        const val ID_REAL_SPO2 = 0x20087
        /**
         * Unlike ID_REAL_SPO2, this id is reached only by the message's cmd through CMD_IDS, as is
         * ID_REAL_STRESS.
         */
        const val ID_REAL_STEP = 0x20088
        const val ID_REAL_STRESS = 0x20089
        const val ID_SPORT_HEART = 0x2008A
        /**
         * onTaskResultCallback compares a RealHeart result's id with this one to decide the flag
         * it passes to onHeartDataChange.
         */
        const val ID_WATCH_HEART = 0x2008B

        /** Command id for each message the app sends, by its cmd. */
        private val CMD_IDS: Map<cmd_t, Int> = mapOf(
            cmd_t.CMD_SET_MEDICATION to 131176,
            cmd_t.CMD_SET_METRIC_INCH to 131093,
            cmd_t.CMD_SET_SPO2_DETECT to 131160,
            cmd_t.CMD_SET_NOTDISTURB to 131088,
            cmd_t.CMD_SET_OFF_ARM_SWITCH to 131335,
            cmd_t.CMD_SET_OFF_ARM_PASSWORD to 131337,
            cmd_t.CMD_SET_SPORT_TARGET to 131091,
            cmd_t.CMD_SET_TIME_FORMAT to 131092,
            cmd_t.CMD_SET_LONG_SIT to 131079,
            cmd_t.CMD_GET_ALARMS to 0x20080,
            cmd_t.CMD_SYNC_PHONE_INFO to 0x20003,
            cmd_t.CMD_PHONE_APP_SET_STATUS to 0x20062,
            cmd_t.CMD_SWSN_GET_DATA_INFO to 0x20081,
            cmd_t.CMD_SYNC_DIAL_INFO to ID_DIAL_INFO,
            cmd_t.CMD_GET_DRINK_ALRAMS to 0x20083,
            cmd_t.CMD_GET_MEDICATION to 0x20084,
            cmd_t.CMD_GET_SPO2_DETECT to 0x20085,
            cmd_t.CMD_SYNC_STEP_COUNT to ID_REAL_STEP,
            cmd_t.CMD_SYNC_STRESS_VAL to ID_REAL_STRESS,
            cmd_t.CMD_GET_REALTIME_HR to 0x20035,
            cmd_t.CMD_SYNC_SWITCH to 0x20005,
            cmd_t.CMD_GET_TODOLISTS_INFO to 131185,
            cmd_t.CMD_SYNC_USER_INFO to 131076,
            cmd_t.CMD_GET_MENU_SEQUENCE_DATA to 0x20055,
            cmd_t.CMD_SET_SPORT_STATUS to 131112,
            cmd_t.CMD_SET_FEMALE_HEALTH_INFO to 131172,
        )

        /** The task for each command id. */
        private val TASKS: Map<Int, () -> HaylouCmdTask> = mapOf(
            131176 to ::SetMedicineReminderTask,
            131093 to ::SetMetricInchTask,
            131160 to ::SetNightSpo2Task,
            131088 to ::SetNoDisturbTask,
            131335 to ::SetOffArmLockSwitchTask,
            131337 to ::SetOffArmLockPasswordTask,
            131091 to ::SetSportTargetTask,
            131092 to ::SetTimeFormatTask,
            131079 to ::SetLongSitTask,
            0x20080 to ::SyncAlarmDataTask,
            0x20003 to ::SyncAppInfoTask,
            0x20062 to ::SyncAppStatusTask,
            0x20081 to ::SyncDeviceSnTask,
            ID_DIAL_INFO to ::SyncDialInfoTask,
            0x20082 to ::SyncDisturbSwitchTask,
            0x20083 to ::SyncDrinkReminderTask,
            0x20084 to ::SyncMedicineReminderTask,
            0x20085 to ::SyncNightSpo2Task,
            ID_REAL_SPO2 to ::SyncRealSpo2Task,
            ID_REAL_STEP to ::SyncRealStepTask,
            ID_REAL_STRESS to ::SyncRealStressTask,
            0x20035 to ::SyncRealTimeHeartTask,
            ID_SPORT_HEART to ::SyncSportHeartTask,
            0x20005 to ::SyncSwitchTask,
            131185 to ::SyncToDoDataTask,
            131076 to ::SyncUserInfoTask,
            ID_WATCH_HEART to ::SyncWatchHeartDataTask,
            0x20055 to ::SyncWatchMenuTask,
            131112 to ::UpdateSportTask,
            131172 to ::WomenHealthInfoTask,
        )

        /** A message frame: FRAME_MESSAGE, then the serialised hl_cmds. */
        @JvmStatic
        fun messageFrame(message: ByteArray): ByteArray = byteArrayOf(FRAME_MESSAGE) + message

        /** The hl_cmds a message frame carries; null for an ack or a frame that is not one. */
        @JvmStatic
        fun readFrame(frame: ByteArray): PbApi.hl_cmds? {
            // The empty check comes first, so frame[0] is never read past the end; an empty frame,
            // an ack or any other type byte gives null.
            if (frame.isEmpty() || frame[0] != FRAME_MESSAGE) return null
            return try {
                // copyOfRange drops the type byte, so a frame [0x01, a, b] parses just [a, b].
                PbApi.hl_cmds.parseFrom(frame.copyOfRange(1, frame.size))
            } catch (e: InvalidProtocolBufferException) {
                // A payload that does not parse also reads as null, so callers route it exactly
                // like an ack: to the running task's id and to onAckReceived.
                null
            }
        }
    }

    init {
        bleClient.setCallbacks(this)
    }

    override fun getCmdIdFromData(serviceId: UUID, characterId: UUID, data: ByteArray): Int {
        // An ack or unreadable frame belongs to the running task, so it takes that task's id; with
        // no task running, the id is 0.
        val message = readFrame(data) ?: return getCurrentTask()?.getCmdId() ?: 0
        // A cmd listed in CMD_IDS decides the id before any carried part is looked at.
        CMD_IDS[message.cmd]?.let { return it }
        // The parts are tried in this order and the first one present wins, so a message carrying
        // both spo2 data and a current heart rate gets ID_REAL_SPO2.
        return when {
            message.hasSetUpdateSpo2Data() -> ID_REAL_SPO2
            message.hasRGetCurrentHr() -> ID_SPORT_HEART
            message.hasRGetUiHrs() -> ID_WATCH_HEART
            // 0x20082 is in TASKS (SyncDisturbSwitchTask) but not in CMD_IDS, so this part is the
            // only way to reach it.
            message.hasRGetDisturbEn() -> 0x20082
            message.hasSyncDialInfo() -> ID_DIAL_INFO
            else -> 0
        }
    }

    override fun createTask(cmdId: Int, cmd: Command?): CmdTask? {
        // Each call builds a new task from its constructor reference; an id with no entry, 0
        // included, yields null and no task.
        val task = TASKS[cmdId]?.invoke() ?: return null
        // attach runs before prepare, so the task already has its transport and this queue as
        // callback when it gets its id and command; cmd may be null and is stored as given.
        task.attach(bleClient, this)
        task.prepare(cmdId, cmd)
        return task
    }

    /**
     * Results of the real-time tasks reach the receivers' typed callbacks; every successful
     * result then reaches onReceiverResultData.
     */
    override fun onTaskResultCallback(result: CmdResult) {
        // A result that is not a success reaches no receiver, not even onReceiverResultData.
        if (!result.isSuccess) {
            return
        }
        for (callback in getReceiverCallbacks()) {
            // The data's runtime type picks one typed callback. Other data, such as the true that
            // SetLongSitTask reports, gets no typed call. A RealHeart gets true only when its id
            // is ID_WATCH_HEART.
            when (val data = result.data) {
                is RealStepData -> callback.onStepDataChanged(data)
                is RealSpo2 -> callback.onSpo2DataChanged(data)
                is RealStress -> callback.onStressDataChanged(data)
                is WatchSportData -> callback.onSportDataChanged(data)
                is RealHeart -> callback.onHeartDataChange(result.cmdId == ID_WATCH_HEART, data)
                is DialInfo -> callback.onWatchfaceIdChange(data)
                is SportTarget -> callback.onSportTargetChange(data)
            }
            // This call is inside the loop, after the typed call, so each receiver hears the typed
            // callback first and then the generic one for the same result.
            callback.onReceiverResultData(result)
        }
    }
}
