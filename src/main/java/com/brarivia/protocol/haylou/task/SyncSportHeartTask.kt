/*
 * Turns a current-sport heart-rate reply into a WatchSportData holding heart rate, mapped sport
 * state, calories, distance, speed, steps and duration. The task overrides only isRepeating and
 * onCmdReply, and isRepeating returns false.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.data.getSportState
import com.brarivia.protocol.data.bean.WatchSportData
import protocol.PbApi.hl_cmds

/**
 *  同步运动心率数据
 */
class SyncSportHeartTask : HaylouCmdTask() {

    companion object {}

    override fun isRepeating(): Boolean = false

    override fun onCmdReply(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdReply(cmdId, hlCmds)
        finishCmd(cmdId)
        // The payload is used only when the reply carries a sport status. Otherwise nothing is
        // reported after finishCmd.
        if (hlCmds.rGetCurrentHr.hasMCurSportStatus()) {
            val currentHR = hlCmds.rGetCurrentHr.mCurrentHr
            val status = hlCmds.rGetCurrentHr.mCurSportStatus
            val calorie = hlCmds.rGetCurrentHr.mCaloriesKcal
            val distance = hlCmds.rGetCurrentHr.mDistanceM

            val speed = hlCmds.rGetCurrentHr.mSpaceSkm

            val step = hlCmds.rGetCurrentHr.mStep
            val timeSecond = hlCmds.rGetCurrentHr.mTimeSecond

            val sportState = status.getSportState()

            // Heart rate and state go through the constructor, and the other readings are set as
            // properties afterwards.
            val sportData = WatchSportData(currentHR, sportState)
            sportData.kcal = calorie
            sportData.distance = distance
            sportData.speed = speed
            sportData.step = step
            sportData.duration = timeSecond
            onSuccess(sportData)
        }
    }
}
