package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.data.Response
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun NadalWatchControlHelper.produceAllDayPressureMonitor(enable: Boolean): Flow<Boolean> =
    callbackFlow {
        val response: Response<*> =
            heartRateComponent.setAutoStress(enable)
        BleLogUtil.info("setAutoStress enable $enable result :" + response.isSuccess)
        // Emits exactly one success flag, then completes; failure is false, not an exception.
        trySend(response.isSuccess)
        close()
        awaitClose {  }
    }
