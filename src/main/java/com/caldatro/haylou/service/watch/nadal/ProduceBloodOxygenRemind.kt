package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.fitness.BloodOxygenRemind
import com.hihonor.btapi.data.Response
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun NadalWatchControlHelper.produceBloodOxygenRemind(
    enable: Boolean,
    limit: Int
): Flow<Boolean> = callbackFlow {
    // The params object comes from the component itself; limit is passed through without range
    // checks.
    val bloodOxygenRemind = fitnessComponent.generateParams(BloodOxygenRemind::class.java)
    bloodOxygenRemind.setEnable(enable)
    bloodOxygenRemind.setLimit(limit)
    val response: Response<*> = fitnessComponent.setBloodOxygenRemind(bloodOxygenRemind)
    BleLogUtil.info("setBloodOxygenRemind result :" + response.isSuccess)
    // Emits one success flag, then the flow completes.
    trySend(response.isSuccess)
    close()
    awaitClose {  }
}
