package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 科学睡眠
 */
internal suspend fun ProducerScope<Boolean>.scientificSleepSwitch(mHelper: NadalWatchControlHelper, isOpen: Boolean) {
    val setSciSleep =  mHelper.fitnessComponent.setSciSleep(isOpen)
    BleLogUtil.log("setSciSleep result:${setSciSleep.isSuccess}")
    trySend(setSciSleep.isSuccess)
    // Closing after the single result ends the flow, so awaitClose returns at once instead of
    // suspending.
    close()
    awaitClose()
}
