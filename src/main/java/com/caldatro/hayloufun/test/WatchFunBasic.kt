package com.caldatro.hayloufun.test

import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.WeatherInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The watch's basic functions in the form the debug screen calls them: each one is sent through
 * the current watch's control helper and answers with the watch's reply as a flow (null while no
 * watch is linked).
 */
object WatchFunBasic {

    /** Sends the shown icons (keyed by app id); the progress hears the start, the end or the error. */
    suspend fun setAppIconList(appList: List<AppIcon>, onSyncIconProgress: WatchFunDataBasic.OnSyncIconProgress): Flow<Any?> {
        val icons = appList.filter { it.status == AppIcon.APP_ICON_STATUS_SHOWN && it.icon != null }
            .associate { it.appId to it.icon!! }
        return bleRequest<Any>(isCatchErrorByUser = true) { currentWatchControlHelper()?.setAppIconList(icons) }
            .onStart { onSyncIconProgress.onSyncing(appList.size, 0, 0) }
            .onCompletion { if (it == null) onSyncIconProgress.onSyncComplete(appList.size, icons.size, appList.size - icons.size) }
            .catch { onSyncIconProgress.onSyncErr(it.message ?: it.toString()) }
    }

    fun setNotificationConfig(config: NotificationConfig) =
        currentWatchControlHelper()?.setNotificationConfig(config.notificationSwitch, config.callSwitch)

    /** 0 is the 24-hour clock, any other value the 12-hour one. */
    fun setTimeFormat(timeFormat: Int) = currentWatchControlHelper()?.setTimeFormat(timeFormat == 0)

    /** The days ahead, then today's weather, for the given city. */
    fun setWeather(todayWeather: WeatherInfo, weatherList: List<WeatherInfo>, city: String = "重庆"): Flow<Any?>? {
        val helper = currentWatchControlHelper() ?: return null
        return flow {
            emitAll(helper.setWeather(city, weatherList))
            emitAll(helper.setTodayWeather(city, todayWeather))
        }
    }

    fun getAlarmList() = currentWatchControlHelper()?.syncWatchAlarmList()

    /** The alarms take the watch's slots in list order. */
    fun setAlarmList(alarmList: List<Alarm>) = currentWatchControlHelper()?.setAlarmList(
        alarmList.mapIndexed { index, it -> AlarmBean(index, it.remark, it.time, it.isOn, it.repeat, it.timestamp) }
    )

    fun getDeviceBatteryInfo() = currentWatchControlHelper()?.getDeviceBattery()

    fun getDeviceInfo() = currentWatchControlHelper()?.getDeviceInfo()

    fun getMessageConvention() = currentWatchControlHelper()?.getMessageConvention()

    fun getWatchFunConfigure() = currentWatchControlHelper()?.getWatchFunConfigure()

    fun phoneFindDeviceStart() = currentWatchControlHelper()?.phoneFindDeviceStart()

    fun phoneFindDeviceStop() = currentWatchControlHelper()?.phoneFindDeviceStop()

    fun sendMsgToDevice(msg: NotificationMsg) =
        currentWatchControlHelper()?.sendMsgToDevice(msg.type, msg.packageName, msg.title, msg.content)
}
