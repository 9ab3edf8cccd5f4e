/*
 * Passes watch events to every receiver returned by getReceiverCallbacks, with one method for each
 * kind of event. Construction registers this instance with the BLE client through setCallbacks.
 * Each dispatch method then walks the receiver list in order and calls the matching callback with
 * its arguments.
 */
package com.caldatro.haylou.service.watch.nadal

import android.content.Context
import app.ble.BleOperateBase
import app.watch.CommandManager
import com.hihonor.btapi.data.Notify
import com.brarivia.protocol.data.bean.RealHeart

class WatchEventDispatcher(context: Context, bleClient: BleOperateBase) : CommandManager(context, bleClient) {

    init {
        // Kotlin runs this after the CommandManager constructor, so the base class is initialised
        // before this object is handed to the client.
        bleClient.setCallbacks(this)
    }

    fun dispatchBatteryReport(notify: Notify) {
        // Receivers get the Notify's errorCode and data as separate arguments, not the Notify
        // itself.
        getReceiverCallbacks().forEach { it.deviceBatteryReport(notify.errorCode, notify.data) }
    }

    fun dispatchCloseResponse() {
        getReceiverCallbacks().forEach { it.deviceCloseResponse() }
    }

    fun dispatchCloseResponseByTimeout() {
        getReceiverCallbacks().forEach { it.deviceCloseResponseByTimeout() }
    }

    fun dispatchFindPhone(isRing: Boolean) {
        getReceiverCallbacks().forEach { it.onFindPhone(isRing) }
    }

    fun dispatchStartResponse() {
        getReceiverCallbacks().forEach { it.deviceStartResponse() }
    }

    fun dispatchHeartData(isWatchMeasureData: Boolean, realHeart: RealHeart) {
        getReceiverCallbacks().forEach { it.onHeartDataChange(isWatchMeasureData, realHeart) }
    }

    fun dispatchMusicData(musicCode: Int) {
        getReceiverCallbacks().forEach { it.onMusicDataChange(musicCode) }
    }
}
