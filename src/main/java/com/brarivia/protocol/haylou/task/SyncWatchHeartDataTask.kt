/*
 * Turns a heart-rate reply from the watch into a RealHeart result holding the current, minimum,
 * maximum and last measured values. The command is completed on any reply, but a result is only
 * reported when the reply carries the heart-rate payload.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.data.bean.RealHeart
import com.caldatro.haylou.utils.LogUtil2
import protocol.PbApi
import java.util.Date

class SyncWatchHeartDataTask : HaylouCmdTask() {

    override fun onReceive(id: Int, hlCmds: PbApi.hl_cmds) {
        super.onReceive(id, hlCmds)
        completeCmd(id)
        LogUtil2.d(TAG, hlCmds.toString())
        if (hlCmds.hasRGetUiHrs()) {
            val rGetUiHrs = hlCmds.rGetUiHrs
            val hr = rGetUiHrs.mUiActHr
            val maxHr = rGetUiHrs.mUiMaxHr
            val minHr = rGetUiHrs.mUiMinHr
            val lastHr = rGetUiHrs.mLastHr
            val lastHrTimestamp = rGetUiHrs.mLastHrTimestamps
            LogUtil2.d(TAG, "heart is $hr, min is $minHr, max is $maxHr, lastHr:$lastHr, lastTimestamp:$lastHrTimestamp")
            // The fourth argument is the phone's current time in whole seconds since the epoch;
            // e.g. 12345678 ms becomes 12345.
            notifyResult(RealHeart(hr, minHr, maxHr, (Date().time/1000).toInt(), lastHr, lastHrTimestamp))
        }
    }

    companion object {
        private const val TAG = "SyncWatchHeartDataTask"
    }
}
