/*
 * Asks the watch for its menu order with type 1 and logs the reply instead of returning it. The
 * reply's menu bytes are logged raw. Its support bitmask is expanded by buildSupportedItems into
 * the set bit positions for the log.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.util.ByteUtil
import com.caldatro.haylou.utils.LogUtil2
import protocol.PbApi

class SyncWatchMenuTask : HaylouCmdTask() {

    override fun onReceive(id: Int, hlCmds: PbApi.hl_cmds) {
        super.onReceive(id, hlCmds)
        // Completes by the task's own command id rather than the id passed in.
        completeCmd(getCmdId())
        logMenuSequence(hlCmds)
    }

    override fun startTask() {
        super.startTask()
        val pb = PbApi.get_menu_sequence_t.newBuilder()
            .setMType(1).build()
        val hlCmds = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_MENU_SEQUENCE_DATA)
            .setGetMenuSeqData(pb).build()
        sendCmd(hlCmds)
    }

    fun logMenuSequence(hlCmds: PbApi.hl_cmds?) {
        // Returns without logging when hlCmds is null.
        val getMenuSeqData = hlCmds?.rGetMenuSeqData ?: return
        val support = getMenuSeqData.mSupport
        val supportCount = getMenuSeqData.mSupportCount
        val count = getMenuSeqData.mCount
        val menuItems = getMenuSeqData.mData.toByteArray()
        val supportItems = buildSupportedItems(supportCount, support)
        LogUtil2.d(TAG, "count is $count, items is ${ByteUtil.bytesToString(menuItems)}, supportItems is ${ByteUtil.bytesToString(
            supportItems)}")
    }

    /**
     * Checks bits 0 through menuCount of supportSet, both ends included, and collects the index of
     * each set bit as a byte; e.g. supportSet 11 (binary 1011) with menuCount 3 yields [0, 1, 3].
     */
    fun buildSupportedItems(menuCount: Int, supportSet: Int): ByteArray {
        val items = mutableListOf<Int>()
        for (i in 0..menuCount) {
            val flag = 1 shl i
            if (supportSet and flag != 0) {
                items.add(i)
            }
        }
        val res = ByteArray(items.size)
        items.indices.forEach {
            res[it] = items[it].toByte()
        }
        return res
    }

    companion object {
        private const val TAG = "SyncWatchMenuTask"
    }
}
