package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.config.WatchConfig
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.module_device.entity.Alarm
import com.caldatro.module_device.util.ext.toAlarm
import com.caldatro.module_device.util.ext.toAlarmBean
import kotlinx.coroutines.flow.catch
import logging.Logger

/**
 * The watch's alarms: read from the watch when the screen opens, kept here as they are edited, and
 * written back to the watch as a whole list.
 */
class AlarmViewModel(application: Application) : BaseViewModel(application) {

    private val alarmList = MutableLiveData<List<Alarm>>()
    private val alarms = mutableListOf<Alarm>()
    private var maxAlarmCount = DEFAULT_MAX_ALARM_COUNT

    init {
        loadMaxAlarmCount()
        loadAlarms()
    }

    private val watchConfig: WatchConfig? get() = currentWatchControlHelper()?.getWatchConfigValue()

    fun getAlarmList(): LiveData<List<Alarm>> = alarmList

    fun getMaxAlarmCount(): Int = maxAlarmCount

    fun isAlarmSupportMultiple(): Boolean = watchConfig?.alarmSupportMultiple ?: false

    private fun loadMaxAlarmCount() = launch {
        bleRequest { currentWatchControlHelper()?.queryAlarmMaxCount() }
            .collect { count -> if (count != null && count > 0) maxAlarmCount = count }
    }

    /** Reads the alarms on the watch. */
    fun loadAlarms() = launch {
        val once = watchConfig?.isSupportOnceAlarm ?: false
        bleRequest { currentWatchControlHelper()?.syncWatchAlarmList() }
            .collect { list ->
                alarms.clear()
                list?.forEach { alarms.add(it.toAlarm(once)) }
                alarmList.value = alarms.toList()
            }
    }

    /** Keeps an added or edited alarm (matched by its number). */
    fun updateAlarm(alarm: Alarm) {
        val index = alarms.indexOfFirst { it.id == alarm.id }
        if (index >= 0) alarms[index] = alarm else alarms.add(alarm)
    }

    /** Drops an alarm; with refresh the list observers get the list without it. */
    fun deleteAlarm(alarm: Alarm, refresh: Boolean) {
        alarms.removeAll { it.id == alarm.id }
        if (refresh) alarmList.value = alarms.toList()
    }

    /** Writes the given alarms to the watch as its whole alarm list. */
    fun syncAlarmList(list: List<Alarm>) = launch {
        bleRequest { currentWatchControlHelper()?.setAlarmList(list.map { it.toAlarmBean() }) }
            .catch { Logger.error(getTag(), "setAlarmList failed: ${it.message}") }
            .collect { Logger.i(getTag(), "setAlarmList: $it") }
    }

    companion object {
        private const val DEFAULT_MAX_ALARM_COUNT = 5
    }
}
