package com.brarivia.protocol.haylou.task

import android.util.Log
import app.command.PingCommand
import com.brarivia.protocol.data.bean.BleToDoBean
import protocol.PbApi

class SyncToDoDataTask : HaylouCmdTask() {

    var toDoPbList: MutableList<PbApi.todolists_t> = mutableListOf()           //获取到的待办事项（Pb结构体）
    /**
     * Item total announced by the first reply (sn 0, or a lone sn 65535 reply); later packets are
     * rejected if the collected items would exceed it.
     */
    var totalCount: Int = 0
    /**
     * Sequence number of the last accepted middle packet; the next middle packet must be exactly
     * one higher.
     */
    var lastSn = 0
    var toDoBeans: MutableList<BleToDoBean> = mutableListOf()  //获取到的待办事项（自定义Bean实体类）


    override fun startTask() {
        super.startTask()
        if (getCommand() is PingCommand) {
            toDoPbList.clear()
            toDoBeans.clear()
            // Requests to-do lists of type MTYPE_TODO with index 65535; the replies then arrive as
            // packets numbered by mSn.
            val pb = PbApi.get_todolists_t.newBuilder().setMType(MTYPE_TODO).setMIndex(65535)
            val hlCmds = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_TODOLISTS_INFO)
                .setGetTodolists(pb).build()
            sendCmd(hlCmds)
        } else {
            Log.d("SyncToDoDataTask", "SyncToDoDataTask的startTask触发")
            // A task started with any other command fails at once without sending anything.
            reportError(211, "cmd error")
            notifyFailure(getCmdId(), Throwable(""))
        }
    }

    /**
     * 反馈失败
     */
    fun reportFailure(id: Int) {
        // Clears all per-transfer state before reporting, so a later start does not mix in packets
        // from the failed transfer.
        totalCount = 0
        lastSn = 0
        toDoBeans.clear()
        toDoPbList.clear()
        Log.d("SyncToDoDataTask", "feedbackError失败")
        reportError(212, "获取待办失败 ")
        notifyFailure(id, Throwable("获取待办失败"))
    }

    /**
     * Drops the partial transfer on timeout; the timeout is re-armed by accepted packets, 10000 ms
     * after the first and 5000 ms after each middle one.
     */
    override fun onTimeout(id: Int) {
        super.onTimeout(id)
        reportError(
            getCmdId(),
            "获取待办失败超时"
        )
        toDoBeans.clear()
        toDoPbList.clear()
        lastSn = 0
        totalCount = 0
    }

    override fun onReceive(id: Int, hlCmds: PbApi.hl_cmds) {
        super.onReceive(id, hlCmds)
        val rGetTodolists = hlCmds.rGetTodolists
        Log.d("SyncToDoDataTask", "getPbToDoBean = ${rGetTodolists.mCount}")

        val sn = rGetTodolists.mSn
        Log.d("SyncToDoDataTask", "sn = $sn, mLastSn = $lastSn,mToDoPbList.size = ${toDoPbList.size}")
        val tempPbList: MutableList<PbApi.todolists_t> = rGetTodolists.mInfoList
        Log.d("SyncToDoDataTask", "tempPbList.size = ${tempPbList.size}")



        when {
            // First packet of a multi-packet transfer: it sets totalCount and is rejected if it
            // already holds more items than that total.
            sn == 0 -> {
                this.totalCount = rGetTodolists.mCount
                Log.d("SyncToDoDataTask", "mCount = ${totalCount}")
                if (tempPbList.size > this.totalCount) {
                    Log.d("SyncToDoDataTask", "第一次的数据 > 总数")
                    reportFailure(id)
                    return
                } else {
                    this.lastSn = 0
                }
                resetTimeout(10000)
                toDoPbList.addAll(tempPbList)
            }
            // A reply numbered 65535 with nothing collected yet is a single-packet transfer, so it
            // also supplies the total; no timeout reset is needed because the transfer ends below.
            sn == 65535 && toDoPbList.size == 0 -> {
                this.totalCount = rGetTodolists.mCount
                Log.d("SyncToDoDataTask", "mCount = ${totalCount}")
                if (tempPbList.size > this.totalCount) {
                    Log.d("SyncToDoDataTask", "只有一次的数据 > 总数")
                    reportFailure(id)
                    return
                }
                toDoPbList.addAll(tempPbList)
            }
            else -> {
                // Middle packets must follow the previous sn by exactly one, and the final 65535
                // packet skips this check; e.g. count 5, sn 0 with 2 items, sn 1 with 2 items (1 -
                // 0 = 1, 4 ≤ 5), then sn 65535 with 1 item (5 ≤ 5) is accepted and ends the
                // transfer.
                if (sn != 65535 && sn - lastSn != 1) {
                    Log.d("SyncToDoDataTask", "else")
                    reportFailure(id)
                    return
                }
                Log.d("SyncToDoDataTask", "mTodoBleList.size = ${toDoBeans.size}")
                // Rejects a packet that would push the collected items past the announced total.
                if (toDoPbList.size + tempPbList.size > totalCount) {
                    cancelTimeout()
                    Log.d("SyncToDoDataTask", "上次的数据+此次的数据 > 总数")
                    reportFailure(id)
                    return
                }
                resetTimeout(5000)
                lastSn = sn
                toDoPbList.addAll(tempPbList)
            }
        }

        // Only the final packet triggers conversion and completion; earlier packets just
        // accumulate.
        if (sn == 65535) {
            cancelTimeout()

            // For repeat type 4, a raw mRepeatData of 0x00050000 gives (0x00050000 shr 16) and
            // 0xff = 5; other types keep the raw value.
            val toDoBleList = toDoPbList.map {
                // 间隔重复类型(4)的重复数据只取 16~23 位
                val repeatCount =
                    if (it.mRepeatType == 4) (it.mRepeatData shr 16) and 0xff else it.mRepeatData
                Log.d("SyncToDoDataTask", "BleToDoBean =${it} ${it.mTimestamps}")
                // Timestamps are read as unsigned 32-bit values widened to Long, so a raw -1
                // becomes 4294967295 instead of a negative number; title and content bytes are
                // decoded as UTF-8.
                val bleToDoBean = BleToDoBean(it.mTimestamps.toUInt().toLong(),
                    it.mCreateTimestamps.toUInt().toLong(),
                    it.mYear,
                    it.mMonth,
                    it.mDay,
                    it.mHour,
                    it.mMinute,
                    it.mType,
                    it.mRepeatType,
                    repeatCount,
                    decodeString(it.mTitle.toByteArray(), "utf-8"),
                    decodeString(it.mContent.toByteArray(), "utf-8"))

                Log.d("SyncToDoDataTask", "bleBean =${bleToDoBean}")
                bleToDoBean
            }.toMutableList()

            toDoBeans = toDoBleList
            completeCmd(id)
            publishToDoList()
        }
    }

    companion object {
        const val MTYPE_TODO = 15
    }

    fun publishToDoList() {
        val arrayList = arrayListOf<BleToDoBean>()
        toDoBeans.forEach {
            arrayList.add(it)
        }
        notifyResult(arrayList)
        this.totalCount = 0
        lastSn = 0
        toDoPbList.clear()
        toDoBeans.clear()
    }

}
