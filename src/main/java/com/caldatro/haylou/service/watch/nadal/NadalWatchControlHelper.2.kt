package com.caldatro.haylou.service.watch.nadal

import com.brarivia.protocol.data.HeartMeasureModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.j0_2
import log.Logger

class NadalWatchControlHelper {
    fun setContinuousBloodOxygen(switch: Boolean): Flow<Boolean> = callbackFlow {
        fitnessComponent.setContinuousBloodOxygen(switch).also {
            Logger.log("setContinuousBloodOxygen result :${it.isSuccess}")
            trySend(it.isSuccess)
        }
        close()
        // callbackFlow fails if its block returns without awaitClose; the close() above lets it
        // return at once.
        awaitClose { }
    }

    fun setDisconnectRemind(remind: Boolean): Flow<Any> = callbackFlow {
        // If settingComponent is not initialized, the flow completes without emitting anything.
        if (this@NadalWatchControlHelper::settingComponent.isInitialized) {
            settingComponent.setDisconnectRemind(remind).also {
                Logger.log("setDisconnectRemind result:${it.isSuccess}")
                trySend(it.isSuccess)
            }
        }
        close()
        awaitClose { }
    }

    fun setElectronicCardStatus(status: Boolean): Flow<Any> = callbackFlow {
        if (this@NadalWatchControlHelper::settingComponent.isInitialized) {
            settingComponent.setElectronicCardStatus(if (status) 1 else 0)
        }
        // Emits even when nothing was sent, so this only signals completion.
        trySend("")
        close()
        awaitClose { }
    }

    fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any> = callbackFlow {
        // Only AUTO turns continuous heart rate on; every other mode turns it off.
        heartRateComponent.setContinuousHeartRate(measureModel == HeartMeasureModel.AUTO).also {
            Logger.log("setHeartMeasureMode result :${it.isSuccess}")
            trySend(it.isSuccess)
        }
        close()
        awaitClose { }
    }

    fun setHeartWarning(
        lowHeartWarningState: Int,
        highHeartWarningState: Int
    ): Flow<Any> = callbackFlow {
        // Both reminders are sent one after the other before the flow completes
        setLowestRemind(lowHeartWarningState != 0, lowHeartWarningState).flowOn(j0_2.b()).collect { }
        setHighestRemind(highHeartWarningState != 0, highHeartWarningState).flowOn(j0_2.b()).collect { }
        // A zero state turns that reminder off.
        trySend("")
        close()
        awaitClose { }
    }
}
