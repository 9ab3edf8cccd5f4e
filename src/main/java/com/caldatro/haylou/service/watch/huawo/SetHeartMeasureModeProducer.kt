/*
 * Sets the watch's heart-rate monitor interval from the chosen mode, then waits until the producer
 * channel closes.
 */
package com.caldatro.haylou.service.watch.huawo

import com.huawo.sdk.bluetoothsdk.BluetoothSDK
import com.brarivia.protocol.data.HeartMeasureModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.setHeartMeasureModeProducer(heartMeasureModel: HeartMeasureModel) {
  // AUTO maps to interval 10; every other mode sends 0.
  val interval = if (heartMeasureModel == HeartMeasureModel.AUTO) 10 else 0
  BluetoothSDK.setHeartrateMonitorInterval(
    interval,
    HuaWoWatchControlHelper.TagBoolCallback("setHeartMeasureMode $interval", this)
  )
  awaitClose(SetHeartMeasureModeDone)
}
