/*
 * Converts alarm beans into SDK alarms, sends them to the watch in one setAlarms call, then
 * suspends until the producer channel closes, running SetAlarmListDone at that point. Beans with
 * neither a positive timestamp nor a positive repeat are skipped. One-off alarms get a date;
 * repeating ones go through helper.applyRepeat.
 */
package com.caldatro.haylou.service.watch.huawo

import com.huawo.sdk.bluetoothsdk.BluetoothSDK
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Alarm
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.TimePoint
import com.caldatro.lib_common.ktx.parseIntSafe
import com.brarivia.protocol.data.bean.AlarmBean
import java.util.Date
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.setAlarmListProducer(
  alarmBeans: List<AlarmBean>?,
  helper: HuaWoWatchControlHelper,
) {
  val alarms = mutableListOf<Alarm>()
  // A null list sends an empty alarm list.
  alarmBeans?.forEach { alarmBean ->
    if (alarmBean.timestamp > 0 || alarmBean.repeat > 0) {
      var alarm = Alarm()
      alarm.id = alarmBean.position
      alarm.content = alarmBean.remark
      // Expects "hour:minute" text, e.g. "7:30" splits into "7" and "30" for the two TimePoint
      // arguments.
      val times = alarmBean.time.split(":")
      alarm.timePointList = mutableListOf()
      alarm.timePointList.add(
        TimePoint(
          times[0].parseIntSafe(),
          times[1].parseIntSafe(),
        )
      )
      alarm.isOn = alarmBean.isOn == 1
      // A repeat of 0 or 65535 marks a one-off alarm at the given timestamp
      if (alarmBean.repeat == 65535 || alarmBean.repeat == 0) {
        alarm.date = Date(alarmBean.timestamp)
      } else {
        // Replaced, not mutated, because applyRepeat returns the alarm to keep.
        alarm = helper.applyRepeat(alarm, alarmBean.repeat)
      }
      alarms.add(alarm)
    }
  }
  BluetoothSDK.setAlarms(alarms, HuaWoWatchControlHelper.TagBoolCallback("setAlarms", this))
  awaitClose(SetAlarmListDone)
}
