package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.alarm.Alarm
import com.hihonor.btapi.data.Response
import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun NadalWatchControlHelper.produceAlarmList(alms: List<AlarmBean>?): Flow<List<Alarm>?> =
    callbackFlow {
        // A null list sends nothing, so collectors see the flow complete without any value.
        alms?.let {
            var alarmList: List<AlarmBean> = alms
            if (alarmList.size > 5) {
                alarmList = alarmList.subList(0, 4)
            }
            val temp: MutableList<Alarm> = ArrayList(alarmList.size)
            for (alarmBean in alarmList) {
                val array = alarmBean.time.split(":")
                // Each time must have exactly one colon, as in "7:30", which gives hour 7 and
                // minute 30. Otherwise this throws inside the flow.
                require(array.size == 2) { "时间格式错误" }
                val alarm = alarmComponent.generateParams(Alarm::class.java)
                alarm.index = alarmBean.turn
                alarm.optEnable(alarmBean.enable == 1)
                // Parts that are not digits make toInt throw NumberFormatException.
                alarm.optTime(array[0].toInt(), array[1].toInt())
                alarm.optName(alarmBean.remark)
                alarm.optCycleList(AlarmRepeatUtil.toRepeatDayList(alarmBean.repeat))
                temp.add(alarm)
            }
            val response: Response<*> = alarmComponent.setAlarmList(temp)
            if (response.isSuccess) {
                // A failed write emits null instead of throwing.
                trySend(response.data as List<Alarm>?)
            } else trySend(null)
        }
        close()
        // callbackFlow needs awaitClose at the end. After close it returns at once, so the flow
        // gives one value and then completes.
        awaitClose {  }
    }
