/*
 * Ties a watch's BLE traffic to command tasks and listeners. Incoming characteristic data is
 * reduced to a command id by a lazily created UteDataParser, which also builds the CmdTask for an
 * id; each task is attached to the BLE client and this manager. When a task succeeds, fails or
 * times out, the connection state is moved between reading-data and idle according to the id and
 * isIdle(). Successful results go to every receiver callback, first as a typed event chosen by id
 * and then as the raw result.
 */
package com.brarivia.protocol.youcy.core

import android.content.Context
import app.ble.BleOperateBase
import app.watch.CommandManager
import command.CmdResult
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.base.WatchBleState
import com.brarivia.protocol.data.MusicOperator
import com.brarivia.protocol.data.bean.MsgReplyBean
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.task.CmdTask
import java.util.UUID

class UteWatchControl(context: Context, bleClient: BleOperateBase) :
    CommandManager(context, bleClient) {


    /**
     * Created on first use and shared by getCmdIdFromData and createTask, so id parsing and task
     * creation come from the same parser.
     */
    private val mDataParser by lazy { UteDataParser() }

    init {
        // Registers this manager as the receiver of the BLE client's callbacks as soon as it is
        // constructed.
        bleClient.setCallbacks(this)
    }

    override fun getCmdIdFromData(serviceId: UUID, characterId: UUID, data: ByteArray): Int {
        return mDataParser.parseCmdId(serviceId, characterId, data)
    }

    override fun createTask(cmdId: Int, command: Command?): CmdTask? {
        // An id of 0 never yields a task; otherwise a null from the parser is returned as null
        // without attach or prepare.
        if (cmdId == 0) return null
        val task = mDataParser.createTask(cmdId)
        // The task is attached to the BLE client and this manager before prepare is given the id
        // and command.
        task?.attach(bleClient, this)
        task?.prepare(cmdId, command)
        return task
    }

    override fun onTaskFailure(cmdId: Int, error: Throwable?, removeTask: Boolean) {
        // The base handling runs first, so isIdle() in updateWatchState is checked after the
        // outcome has been processed; success and timeout keep the same order.
        super.onTaskFailure(cmdId, error, removeTask)
        updateWatchState(cmdId)
    }

    override fun onTaskSuccess(cmdId: Int, removeTask: Boolean) {
        super.onTaskSuccess(cmdId, removeTask)
        updateWatchState(cmdId)
    }

    override fun onTaskTimeout(cmdId: Int, removeTask: Boolean) {
        super.onTaskTimeout(cmdId, removeTask)
        updateWatchState(cmdId)
    }

    /**
     * update watch status
     */
    private fun updateWatchState(cmdId: Int) {
        // For the five listed ids the state follows isIdle(): CONNECTED_IDLE when true,
        // CONNECTED_READING_DATA otherwise. 65572 always sets CONNECTED_IDLE, and any other id
        // only moves CONNECTED_READING_DATA back to CONNECTED_IDLE once the manager is idle,
        // leaving every other state as it is.
        when (cmdId) {
            65553,
            65554,
            65571,
            65594,
            65618 -> {
                if (isIdle()) {
                    updateState(WatchBleState.CONNECTED_IDLE.code)
                } else {
                    updateState(WatchBleState.CONNECTED_READING_DATA.code)
                }
            }
            65572 -> {
                updateState(WatchBleState.CONNECTED_IDLE.code)
            }
            else -> {
                if (getState() == WatchBleState.CONNECTED_READING_DATA.code && isIdle()) {
                    updateState(WatchBleState.CONNECTED_IDLE.code)
                }
            }
        }
    }

    override fun getRetryDelay(cmdId: Int): Int {
        // Uses the same five ids as updateWatchState; every other id gets 0.
        return when (cmdId) {
            65553,
            65554,
            65571,
            65594,
            65618 -> {
                WatchBleState.CONNECTED_READING_DATA.code
            }
            else -> 0
        }
    }

    /**
     * 收到手表数据的回调结果
     *
     * @param result 接收到手表的数据
     */
    override fun onTaskResultCallback(result: CmdResult) {
        // A failed result reaches no callback, not even onReceiverResultData.
        if (!result.isSuccess) {
            return
        }
        // Each registered callback gets the typed event chosen by cmdId, if any, and then
        // onReceiverResultData with the same result; an id with no case here gets only the latter.
        for (callback in getReceiverCallbacks()) {
            when (result.cmdId) {

                65552 -> { // 接收到实时步数
                    callback.onStepDataChanged(result.data as RealStepData)
                }

                65568 -> { // 接收到实时心率
                    callback.onHeartDataChange(true, result.data as RealHeart)
                }

                65594 -> { // 接收到实时血氧
                    // Data of another type skips onSpo2DataChanged but still reaches
                    // onReceiverResultData; 65618 below does the same for stress data.
                    if (result.data is RealSpo2) {
                        callback.onSpo2DataChanged(result.data as RealSpo2)
                    }
                }

                65574 -> { // 接收到实时运动
                    callback.onSportDataChanged(result.data as WatchSportData)
                }

                65618 -> { // 接收到实时压力
                    if (result.data is RealStress) {
                        callback.onStressDataChanged(result.data as RealStress)
                    }
                }

                65636 -> { // 表盘消息反馈
                    callback.onRevMsgReplyMsg(result.data as MsgReplyBean)
                }

                65585 -> { // 表盘音乐控制
                    // 非 Int 数据时跳过本回调, 不再通知 onReceiverResultData
                    if (result.data !is Int) continue
                    // A code with no case here, such as 3, triggers no specific event and still
                    // reaches onReceiverResultData.
                    when (result.data as Int) {
                        2 -> {   //暂停蓝牙通话(挂机)
                            callback.onEndPhoneCall()
                        }

                        7 -> {
                            // 开始/暂停
                            callback.onMusicDataChange(MusicOperator.PLAY_PAUSE.getCode())
                        }

                        8 -> {
                            // 下一首
                            callback.onMusicDataChange(MusicOperator.NEXT.getCode())
                        }

                        9 -> {
                            // 上一首
                            callback.onMusicDataChange(MusicOperator.PREVIOUS.getCode())
                        }

                        13 -> {
                            // 音量+
                            callback.onMusicDataChange(MusicOperator.VOLUME_INCREASE.getCode())
                        }

                        14 -> {
                            // 音量-
                            callback.onMusicDataChange(MusicOperator.VOLUME_DECREASE.getCode())
                        }

                        2561 -> {
                            // 查找手机
                            callback.onFindPhone(true)
                        }

                        3586 -> {
                            // 拍照(翻译 开始拍照)
                            callback.takePhoto()
                        }

                        2560 -> {
                            // 查找手机关闭
                            callback.onFindPhone(false)
                        }

                        15 -> {
                            // 结束拍照
                            callback.endTakePhoto()
                        }

                        17 -> {
                            // 表盘进入相机界面
                            callback.enterCamera()
                        }
                    }
                }

                else -> {}
            }

            callback.onReceiverResultData(result)
        }
    }
}
