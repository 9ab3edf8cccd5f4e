/*
 * Sends the heart-rate alarm switch and range to the watch, then waits until the producer channel
 * closes.
 */
package com.caldatro.haylou.service.watch.huawo

import com.huawo.sdk.bluetoothsdk.BluetoothSDK
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.setHeartWarningProducer(low: Int, high: Int) {
  // Enabled only when low is at least 30 and high at most 240, e.g. 40 and 180 enable, while low 0
  // disables.
  val enable = low >= 30 && high <= 240
  // Fall back to 30..150 when either bound is unset
  val lowValue = if (low == 0 || high == 0) 30 else low
  val highValue = if (low == 0 || high == 0) 150 else high
  BluetoothSDK.setHeartrateAlarm(
    enable,
    lowValue,
    highValue,
    HuaWoWatchControlHelper.TagBoolCallback(
      "setHeartrateAlarm $enable $low $high",
      this,
      false,
    )
  )
  awaitClose(SetHeartWarningDone)
}
