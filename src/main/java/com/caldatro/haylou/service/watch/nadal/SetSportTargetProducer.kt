package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.fitness.MotionGoalConfig
import com.brarivia.lib_base.utils.errorMessage
import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 设置运动目标
 */
private suspend fun ProducerScope<SportTarget?>.setSportTargetProducer(
    helper: NadalWatchControlHelper,
    target: SportTarget
) {
    val motionGoalConfig = helper.fitnessComponent.generateParams(MotionGoalConfig::class.java).apply {
        setGoalType(1)
        setMotionType(1)
        // A step target of 0 is replaced by 8000.
        optGoalStep(if (target.targetSteps == 0) 8000 else target.targetSteps)
        optGoalCalorie(target.targetCal)
        optGoalDistance(target.targetDistance)
        // Minutes are sent as seconds: 45 becomes 2700, and 0 falls back to 1800.
        optGoalDuration(if (target.targetActiveDuration == 0) 30 * 60 else target.targetActiveDuration * 60)
    }
    val ret = helper.fitnessComponent.setMotionGoal(mutableListOf(motionGoalConfig))
    // Only a successful result emits the target. A null or failed result ends the flow empty.
    if (null != ret) {
        NadalLog.logResult(ret.errorMessage, "setSportTarget:$motionGoalConfig , result:${ret.isSuccess}")
        if (ret.isSuccess) {
            trySend(target)
        }
    }
    close()
    awaitClose {}
}
