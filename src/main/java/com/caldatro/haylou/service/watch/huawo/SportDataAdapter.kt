/*
 * Wraps three HuaWo SDK calls about workouts. The two state calls answer through a coroutine
 * ProducerScope. Each scope stays in pending while its SDK call is open and is taken out before it
 * is sent to and closed, so release can close any scope the watch never answered. The history read
 * answers through plain success and failure lambdas and is not tracked. Each Workout is copied
 * field by field into a SportData.
 */
package com.caldatro.haylou.service.watch.huawo

import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.data.bean.SportData
import com.caldatro.haylou.utils.LogUtil2
import com.huawo.sdk.bluetoothsdk.BluetoothSDK
import com.huawo.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.huawo.sdk.bluetoothsdk.interfaces.callback.ValueCallback
import com.huawo.sdk.bluetoothsdk.interfaces.callback.WorkoutsCallback
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Workout
import kotlinx.coroutines.channels.ProducerScope

/**
 * The HuaWo helper's workout side: the phone's workout state goes to the watch, the watch's state
 * is read back, and the workouts the watch recorded come back as SportData (times in milliseconds).
 * Flows still waiting for the watch are ended by release.
 */
internal class SportDataAdapter {

    /**
     * Scopes still awaiting an SDK answer; every access locks the list itself.
     */
    private val pending = mutableListOf<ProducerScope<*>>()

    fun updateSportState(sportRequest: UpdateSportRequest, scope: ProducerScope<Any?>) {
        // The scope is tracked before the SDK call, so a release that runs during the call still
        // finds it.
        track(scope)
        BluetoothSDK.setWorkoutState(sportRequest.sportState.state, sportRequest.sportType, object : BoolCallback() {
            override fun onSuccess() {
                untrack(scope)
                // Setting the state returns no value, so null is sent as the done signal.
                scope.trySend(null)
                scope.close()
            }

            override fun onFail(errorCode: Int) {
                LogUtil2.error("HuaWo setWorkoutState Fail $errorCode ")
                untrack(scope)
                // Closing with an exception fails the collector with the SDK's error code.
                scope.close(HuaWoWatchControlHelper.HuaWoException(errorCode))
            }
        })
    }

    fun queryWatchSportState(scope: ProducerScope<Int>) {
        track(scope)
        BluetoothSDK.getWorkoutState(object : ValueCallback<Int>() {
            override fun onSuccess(value: Int) {
                untrack(scope)
                scope.trySend(value)
                scope.close()
            }

            override fun onFail(errorCode: Int) {
                LogUtil2.error("HuaWo getWorkoutState Fail $errorCode ")
                untrack(scope)
                scope.close(HuaWoWatchControlHelper.HuaWoException(errorCode))
            }
        })
    }

    /**
     * The request's times are epoch milliseconds; workouts that started between them are read.
     */
    fun getSportData(
        historyDataRequest: HistoryDataRequest,
        success: (List<SportData>) -> Unit,
        failure: ((Exception) -> Unit)?
    ) {
        BluetoothSDK.getWorkoutsForLS(historyDataRequest.startTime, historyDataRequest.endTime, object : WorkoutsCallback {
            override fun onSuccess(records: MutableList<Workout>?) {
                LogUtil2.info("HuaWo getWorkoutsForLS size ${records?.size}")
                // A null record list becomes an empty list, so success still runs rather than
                // failure.
                success(records.orEmpty().map { toSportData(it) })
            }

            override fun onFail(errorCode: Int) {
                LogUtil2.error("HuaWo getWorkoutsForLS onFail $errorCode ")
                failure?.invoke(HuaWoWatchControlHelper.HuaWoException(errorCode))
            }
        })
    }

    fun release() {
        // Copies and clears the list under the lock, then closes outside it. A callback that comes
        // later finds its scope already gone from the list, and its trySend on the closed scope
        // has no effect.
        val waiting = synchronized(pending) { pending.toList().also { pending.clear() } }
        waiting.forEach { it.close() }
    }

    private fun toSportData(workout: Workout) = SportData().apply {
        startTime = workout.startTime
        endTime = workout.endTime
        // recordTime takes the workout's start time.
        recordTime = startTime
        type = workout.type
        duration = workout.duration
        steps = workout.step
        cal = workout.calorie
        distance = workout.distance
        avgHeart = workout.avgHeartrate
        heartArray = workout.heartrates
    }

    private fun track(scope: ProducerScope<*>) = synchronized(pending) { pending.add(scope) }

    private fun untrack(scope: ProducerScope<*>) = synchronized(pending) { pending.remove(scope) }
}
