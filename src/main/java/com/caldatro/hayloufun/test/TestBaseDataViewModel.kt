/*
 * Sends test requests to a connected watch and reports each outcome as a line of text in
 * deviceData. Each public method launches a coroutine. Most of them wrap one WatchFunBasic call in
 * bleRequest, then chain catch and collect, so that a failure and a result each post their own
 * prefixed message. setAppIconList collects the WatchFunBasic flow directly and also reports sync
 * progress through a callback. The weather requests use todayWeather and weatherList.
 * setTodayWeather hands both the request and its errors to helper objects and posts nothing
 * itself.
 */
package com.caldatro.hayloufun.test

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ext.bleRequest
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.data.bean.WeatherInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * 描述      : WatchFun基础数据测试ViewModel
 */
class TestBaseDataViewModel (application: Application)  : BaseViewModel(application) {
    /**
     * 手表端操作结果
     */
    val deviceData = MutableLiveData<String>()

    /**
     * 设置手机端App图标列表
     */
    fun setAppIconList(map: Map<String,Bitmap>) = launch {
        // Builds one AppIcon per map entry, in the map's iteration order. The key is used as both
        // id and name, and every icon is marked as shown. An empty map still sends an empty list.
        val appIcons = mutableListOf<AppIcon>()
        map.forEach {
            val icon = AppIcon()
            icon.appId = it.key
            icon.appName = it.key
            icon.icon = it.value
            icon.status = AppIcon.APP_ICON_STATUS_SHOWN
            appIcons.add(icon)
        }
        // This flow has no catch, so a thrown error never becomes a deviceData message. Progress
        // callbacks and results all go through postValue, which keeps only the latest value until
        // the main thread runs, so rapid progress posts can collapse into one.
        WatchFunBasic.setAppIconList(
            appList = appIcons,
            onSyncIconProgress = object : WatchFunDataBasic.OnSyncIconProgress {
                // Reports running counts while icons are still being sent; onSyncComplete reports
                // the final counts.
                override fun onSyncing(total: Int, success: Int, fail: Int) {
                    deviceData.postValue("开始同步手机App图标列表,总数:$total,成功$success,失败:$fail")
                }

                override fun onSyncComplete(total: Int, success: Int, fail: Int) {
                    deviceData.postValue("结束同步手机App图标列表,总数:$total,成功$success,失败:$fail")
                }

                override fun onSyncErr(err: String) {
                    deviceData.postValue("同步手机App图标列表失败:$err")
                }
            }
        ).collect {
            deviceData.postValue("设置手机App图标列表结果返回:$it")
        }
    }

    /**
     * 设置手表端通知开关配置
     */
    fun setNotificationConfig() = launch {
        // Only the two switches are turned on; every other NotificationConfig field keeps its
        // default.
        bleRequest {
            val notificationConfig = NotificationConfig()
            notificationConfig.notificationSwitch = true
            notificationConfig.callSwitch = true
            WatchFunBasic.setNotificationConfig(notificationConfig)
        }.catch {
            deviceData.postValue("设置手表端通知开关配置出错:${it}")
        }.collect {
            deviceData.postValue("设置手表端通知开关配置结果返回:$it")
        }
    }

    /**
     * 设置时间制
     */
    fun setTimeFormat() = launch {
        bleRequest {
            // The fixed value 0 is sent on every call; change it here to test another time format.
            val timeFormat = 0
            WatchFunBasic.setTimeFormat(timeFormat)
        }.catch {
            deviceData.postValue("设置时间制出错:${it}")
        }.collect {
            deviceData.postValue("设置时间制结果返回:$it")
        }
    }

    /**
     * 测试用今日天气
     */
    val todayWeather = WeatherInfo("2023-05-11", 0, 19, 24, 17, "2", "多云", 0, "", "", 0, 4, 62)

    /**
     * 测试用天气列表
     */
    private val weatherList = mutableListOf<WeatherInfo>(
        WeatherInfo("2023-05-10", 0, 19, 24, 17, "2", "多云", 0, "", "", 0, 4, 62),
        WeatherInfo("2023-05-11", 0, 19, 24, 17, "2", "多云", 0, "", "", 0, 4, 62),
        WeatherInfo("2023-05-12", 0, 19, 24, 17, "2", "多云", 0, "", "", 0, 4, 62),
        WeatherInfo("2023-05-13", 0, 19, 24, 17, "2", "多云", 0, "", "", 0, 4, 62),
        WeatherInfo("2023-05-14", 0, 19, 24, 17, "2", "多云", 0, "", "", 0, 4, 62),
        WeatherInfo("2023-05-15", 0, 19, 24, 17, "2", "多云", 0, "", "", 0, 4, 62),
        WeatherInfo("2023-05-16", 0, 19, 24, 17, "2", "多云", 0, "", "", 0, 4, 62),
        WeatherInfo("2023-05-17", 0, 19, 24, 17, "2", "多云", 0, "", "", 0, 4, 62)
    )

    /**
     * 同步手表端天气信息
     */
    fun setWeather() = launch {
        // This is the only plain request that asks bleRequest for a loading dialog. It sends
        // todayWeather together with all eight entries of weatherList.
        bleRequest(needShowLoadingDialog = true) {
            WatchFunBasic.setWeather(todayWeather, weatherList)
        }.catch {
            // Both outcomes are also logged at error level, so they are visible in logcat even
            // without an observer.
            LogUtils.e(TAG, "setWeather catch: $it")
            deviceData.postValue("同步手表端天气信息出错:${it}")
        }.collect {
            LogUtils.e(TAG, "setWeather collect: $it")
            deviceData.postValue("同步手表端天气信息结果返回:$it")
        }
    }

    /**
     * 获取手表端闹钟列表
     */
    fun getAlarmList() = launch {
        bleRequest {
            WatchFunBasic.getAlarmList()
        }.catch {
            deviceData.postValue("获取手表端闹钟列表出错:${it}")
        }.collect {
            deviceData.postValue("获取手表端闹钟列表结果返回:$it")
        }
    }

    /**
     * 获取手表端电量
     */
    fun getDeviceBattery() = launch {
        // The reply is posted through its string form, so the result type only needs a readable
        // toString.
        bleRequest {
            WatchFunBasic.getDeviceBatteryInfo()
        }.catch {
            deviceData.postValue("获取手表端电量出错:${it}")
        }.collect {
            deviceData.postValue("获取手表端电量结果返回:$it")
        }
    }

    /**
     * 获取手表端设备信息
     */
    fun getDeviceInfo() = launch {
        bleRequest {
            WatchFunBasic.getDeviceInfo()
        }.catch {
            deviceData.postValue("获取手表端设备信息出错:${it}")
        }.collect {
            deviceData.postValue("获取手表端设备信息结果返回:$it")
        }
    }

    /**
     * 获取手表端短信语列表
     */
    fun getMessageConvention() = launch {
        bleRequest {
            WatchFunBasic.getMessageConvention()
        }.catch {
            deviceData.postValue("获取手表端短信语列表出错:${it}")
        }.collect {
            deviceData.postValue("获取手表端短信语列表结果返回:$it")
        }
    }

    /**
     * 获取手表端功能配置
     */
    fun getWatchFunConfigure() = launch {
        bleRequest {
            WatchFunBasic.getWatchFunConfigure()
        }.catch {
            deviceData.postValue("获取手表端功能配置出错:${it}")
        }.collect {
            deviceData.postValue("获取手表端功能配置结果返回:$it")
        }
    }

    /**
     * 手机寻找手环，开始寻找
     */
    fun phoneFindDeviceStart() = launch {
        bleRequest {
            // Start and stop are separate requests; nothing here ends the search, so
            // phoneFindDeviceStop must be called.
            WatchFunBasic.phoneFindDeviceStart()
        }.catch {
            deviceData.postValue("手机寻找手环，开始寻找出错:${it}")
        }.collect {
            deviceData.postValue("手机寻找手环，开始寻找结果返回:$it")
        }
    }

    /**
     * 手机寻找手环停止寻找
     */
    fun phoneFindDeviceStop() = launch {
        bleRequest {
            WatchFunBasic.phoneFindDeviceStop()
        }.catch {
            deviceData.postValue("手机寻找手环，停止寻找出错:${it}")
        }.collect {
            deviceData.postValue("手机寻找手环，停止寻找结果返回:$it")
        }
    }

    /**
     * 发送短信到手表端
     */
    fun sendMsgToDevice() = launch {
        bleRequest {
            // Sends a default-constructed NotificationMsg with none of its fields set.
            WatchFunBasic.sendMsgToDevice(NotificationMsg())
        }.catch {
            deviceData.postValue("发送短信到手表端出错:${it}")
        }.collect {
            deviceData.postValue("发送短信到手表端结果返回:$it")
        }
    }


    /**
     * 设置手表端闹钟列表
     */
    fun setAlarmList() = launch {
        bleRequest {
            // Sends five default-constructed Alarm objects, so every entry carries the class
            // defaults.
            WatchFunBasic.setAlarmList(
                mutableListOf<Alarm>(
                    Alarm(),Alarm(),Alarm(),Alarm(),Alarm()
                )
            )
        }.catch {
            deviceData.postValue("设置手表端闹钟列表出错:${it}")
        }.collect {
            deviceData.postValue("设置手表端闹钟列表结果返回:$it")
        }
    }

    fun setTodayWeather() {
        launch {
            // The collect lambda is empty, so a success posts nothing to deviceData. Any visible
            // effect comes from the provider and the error handler.
            bleRequest<Any>(needShowLoadingDialog = true) { setTodayWeatherRequest() }
                .catch {
                    setTodayWeatherCatch(it)
                }
                .collect {

                }
        }
    }

    /**
     * Creates a TodayWeatherProvider bound to this view model and invokes it; the value it returns
     * is what the bleRequest block yields.
     */
    private suspend fun setTodayWeatherRequest() = TodayWeatherProvider(this)()

    /**
     * Declared as a FlowCollector extension so the catch lambda can call it with its own collector
     * receiver. It forwards the view model, the collector and the error to
     * TodayWeatherErrorHandler.
     */
    private suspend fun FlowCollector<Any?>.setTodayWeatherCatch(e: Throwable) = TodayWeatherErrorHandler(this@TestBaseDataViewModel)(this, e)

}
