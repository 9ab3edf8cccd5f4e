package com.caldatro.haylou.service.watch.nadal

import com.brarivia.lib_base.utils.logTagOf
import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<List<AlarmBean>>.syncWatchAlarmListProducer(helper: NadalWatchControlHelper) {
    // A null alarm list sends nothing. An empty list is still sent as an empty list.
    helper.alarmComponent.alarmList.data?.map {
        val cycleList = it.cycleList
        val repeatAlarm = AlarmRepeatHelper.toRepeatAlarmPair(cycleList, it)
        // Time is zero-padded to "HH:mm", e.g. hour 7, minute 5 gives "07:05".
        AlarmBean(
            alarmId = it.index,
            title = it.name,
            time = "${if (it.hour < 10) "0${it.hour}" else "${it.hour}"}:${if (it.minute < 10) "0${it.minute}" else "${it.minute}"}",
            switch = if (it.enable) 1 else 0,
            alarm = repeatAlarm.first,
            alarmDote = repeatAlarm.second
        )
    }?.let {
        BleLogUtil.debug(logTagOf(this), "上报闹钟数据 ：$it")
        trySend(it)
    }
    close()
    awaitClose()
}
