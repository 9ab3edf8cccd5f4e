/*
 * Turns the watch's stress monitor on or off through the SDK, then suspends until the producer
 * channel closes and finishes with a no-op.
 */
package com.caldatro.haylou.service.watch.huawo

import com.huawo.sdk.bluetoothsdk.BluetoothSDK
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.setAllDayPressureMonitorProducer(enable: Boolean) {
  BluetoothSDK.setStressMonitorEnable(
    enable,
    HuaWoWatchControlHelper.TagBoolCallback("setAllDayPressureMonitor $enable", this)
  )
  awaitClose(SetAllDayPressureMonitorDone)
}
