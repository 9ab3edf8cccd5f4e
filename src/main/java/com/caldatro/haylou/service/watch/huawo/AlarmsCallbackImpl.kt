/*
 * Converts the SDK's alarm list into AlarmBean objects and hands them to a producer channel as one
 * list. Success sends the list and then closes the channel; failure closes it with a
 * HuaWoException carrying the code.
 */
package com.caldatro.haylou.service.watch.huawo

import com.huawo.sdk.bluetoothsdk.interfaces.callback.AlarmsCallback
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Alarm
import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.channels.ProducerScope
import java.util.Locale

internal class AlarmsCallbackImpl(
    private val scope: ProducerScope<in List<AlarmBean>>,
    private val helper: HuaWoWatchControlHelper
) : AlarmsCallback() {

    override fun onSuccess(alarms: List<Alarm>?) {
        val result = ArrayList<AlarmBean>()
        alarms?.forEach {
            // Only the first time point is formatted, e.g. hour 7 minute 5 gives 07:05; with no
            // points the time is an empty string.
            val time = if (it.timePointList.isNotEmpty()) {
                String.format(
                    Locale.ENGLISH,
                    "%02d:%02d",
                    it.timePointList[0].hour,
                    it.timePointList[0].minute
                )
            } else ""
            // A missing date becomes 0.
            val ts = it.date?.time ?: 0L
            val enabled = if (it.isOn) 1 else 0
            val week = helper.toWeekRepeat(it, it.week)
            result.add(AlarmBean(it.id, it.content, time, enabled, week, ts))
        }

        scope.trySend(result)
        scope.close()
    }

    override fun onFail(code: Int) {
        scope.close(HuaWoWatchControlHelper.HuaWoException(code))
    }
}
