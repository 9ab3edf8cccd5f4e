/*
 * Sorts incoming notification messages by how long after posting they were received. Fresh
 * messages are forwarded at once, and stale ones are batched. dispatchMsg asks checkInterval for a
 * code (1 within the interval, 2 beyond it, 3 not checkable), then acts on whether the message
 * type is notifiable. The first stale notifiable message creates a main-looper Handler and starts
 * one delay. When that delay ends, timeoutTask passes up to mMaxMsgCount pending messages to the
 * TimeoutCallback and clears them.
 */
package com.caldatro.haylou.service.watch.nadal.utils

import android.os.Handler
import android.os.Looper
import com.caldatro.haylou.service.watch.nadal.bean.NadalMsgEntity
import com.brarivia.protocol.data.MsgType
import logging.Logger
import java.text.SimpleDateFormat
import java.util.Locale

class NadalMsgNotifyIntervalCheckUtils(
    private val mDelayMillis: Long = 10000L,
    private val mMaxMsgCount: Int = 8,
    private val mInterval: Int = 5
) {

    private val tag = "NadalMsgNotifyIntervalCheckUtils"

    /**
     * Only the time of day is parsed, so a message posted at 23:59 and received at 00:01 gives a
     * receive time earlier than the post time, and checkInterval returns 3.
     */
    private val timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss:SSS", Locale.ENGLISH)

    private var timeoutCallback: TimeoutCallback? = null

    /**
     * A non-null value means a batch delay is pending; dispatchMsg relies on null to decide
     * whether to start one.
     */
    private var handler: Handler? = null

    private val pendingMsgs = mutableListOf<NadalMsgEntity>()

    private val timeoutTask = Runnable {
        Logger.logTag(tag, "${mDelayMillis / 1000}秒倒计时结束")
        // Resetting the handler to null lets the next stale message start a new batch.
        cancelTimer()

        // 超过最大条数时只取前 mMaxMsgCount 条
        val resultList = if (pendingMsgs.size > mMaxMsgCount) {
            // New messages are inserted at index 0, so these are the newest: with 10 pending and
            // the default of 8, the 2 oldest are dropped.
            pendingMsgs.slice(0 until mMaxMsgCount).toMutableList()
        } else {
            pendingMsgs
        }

        // 执行回调
        timeoutCallback?.onTimeoutResult(resultList)

        // When the list is not sliced, the callback received this same list, which is emptied
        // right after it returns.
        pendingMsgs.clear()
    }

    private fun cancelTimer() {
        handler?.removeCallbacks(timeoutTask)
        handler = null
    }

    /**
     * These types are never batched: they are forwarded only when fresh and are otherwise dropped.
     */
    private fun isNotifiable(msgEntity: NadalMsgEntity): Boolean {
        // 来电、拒接、闹钟、日程类消息返回 false
        return (msgEntity.msgType != MsgType.CALL_IN
                && msgEntity.msgType != MsgType.CALL_REJECT
                && msgEntity.msgType != MsgType.CLOCK
                && msgEntity.msgType != MsgType.CALENDAR)
    }

    fun dispatchMsg(msgEntity: NadalMsgEntity, block: (msgEntity: NadalMsgEntity) -> Unit) {
        var isInterval: Int = checkInterval(
            msgEntity.receiveTimeStr,
            msgEntity.postTimeStr,
            this.mInterval
        )
        val isNotify = isNotifiable(msgEntity)
        if (isNotify) {
            when (isInterval) {
                1 -> { // 在间隔时间内，直接下发通知
                    Logger.logTag(tag, "在间隔时间内，直接下发通知 $msgEntity")
                    block.invoke(msgEntity)
                }

                2 -> { // 超出规定时间，启动定时器，获取 num 条数据
                    // Later stale messages do not restart the delay, so it counts from the first
                    // message of the batch.
                    if (handler == null) {
                        Logger.logTag(tag, "超出规定时间，启动定时器，获取${this.mMaxMsgCount}条数据")
                        handler = Handler(Looper.getMainLooper())
                        startTimer()
                    }
                    // 加入到待处理的集合
                    Logger.logTag(tag, "延迟多条数据入库，$msgEntity")
                    this.pendingMsgs.add(0, msgEntity)
                }

                3 -> {  // 通知放弃过滤
                    Logger.logTag(tag, "通知过滤放弃")
                }
            }
        } else {
            when (isInterval) {
                1 -> {
                    Logger.logTag(tag, "来电通知在间隔时间内，直接下发通知 $msgEntity")
                    block.invoke(msgEntity)
                }

                2 -> {
                    Logger.logTag(tag, "来电通知不在间隔时间内，放弃下发通知 $msgEntity")
                }

                3 -> {  // 通知放弃过滤
                    Logger.logTag(tag, "来电过滤放弃")
                }
            }
        }
    }

    /**
     *  检查间隔
     *  return：1:间隔时间内   2:超过间隔时间   3:通知放弃过滤
     */
    private fun checkInterval(receiveTimeStr: String, postTimeStr: String, interval: Int): Int {

        if (receiveTimeStr.isEmpty() || postTimeStr.isEmpty()) {
            return 3
        }

        Logger.log("checkInterval receiveTimeStr:$receiveTimeStr , postTimeStr:$postTimeStr , interval:$interval")

        val receiveTime: Long = timeFormat.parse(receiveTimeStr)?.time ?: -1L
        val postTime: Long = timeFormat.parse(postTimeStr)?.time ?: -1L
        Logger.log("checkInterval receiveTime:$receiveTime , postTime:$postTime")
        if (receiveTime == -1L || postTime == -1L) {
            return 3
        }
        if (receiveTime < postTime) {  // 通知放弃过滤
            return 3
        }
        // Truncates to whole minutes: a gap of 4:59.999 gives 4, below the default of 5, so 1;
        // exactly 5:00 gives 5, so 2.
        val i = (receiveTime - postTime) / 1000 / 60
        Logger.log("checkInterval i:$i , interval:$interval")
        return if (i < interval) {
            1
        } else {
            2
        }
    }

    fun setTimeoutCallback(timeoutCallback: TimeoutCallback) {
        this.timeoutCallback = timeoutCallback
    }

    private fun startTimer() {
        // Removing first keeps at most one timeoutTask queued.
        handler?.removeCallbacks(timeoutTask)
        handler?.postDelayed(timeoutTask, mDelayMillis)
    }

    interface TimeoutCallback {
        fun onTimeoutResult(msgList: List<NadalMsgEntity>)
    }
}
