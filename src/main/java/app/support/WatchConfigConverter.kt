/*
 * Turns the per-service supported command lists reported by a device into a WatchConfig of feature
 * flags. In test mode it ignores the list and returns a fixed configuration. Otherwise it starts
 * from a default WatchConfig, walks each entry, skips entries with empty command lists, and
 * switches on serviceId; most services enable their flags outright, while service 7 checks
 * individual command ids. Flags are only ever set to true, so entry order and duplicate entries do
 * not change the result.
 */
package app.support

import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.config.WatchConfig

fun MutableList<SupportServiceCommandEntity>.coverToWatchConfig(isTest:Boolean=false): WatchConfig {
    // The flags are passed by position, so what each one enables depends on the order of
    // WatchConfig's constructor parameters.
    if (isTest){
        // 启用需要开启的功能 todo 开发人员启用自己需要的配置，根据自己要测试的情况选择性打开
        val watchFeatureConfig = WatchConfig(
            true, false, false, false, false, false, false, true, true, false, false, true, true,
            false, false, true, true, false, true, true, false, false, false, false, false, false, false, true,
            true, true, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, true, true, true, true, false, false, false, true, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false
        )

        return watchFeatureConfig
    }

    val watchFeatureConfig = WatchConfig()

    this.forEach {
        // A service with no commands enables nothing, even ids like 1 or 8 that otherwise need no
        // specific command.
        if (it.commandList.isEmpty()){
            return@forEach
        }
        when(it.serviceId){
            1-> {//设备简单设置
                watchFeatureConfig.supportRemoteCamera = true
                watchFeatureConfig.supportFindDevice = true
            }
            7->{//运动健康设置
                // Example: commandList [22, 35] sets scientific sleep, SpO2 and all-day SpO2,
                // leaving the other flags at their defaults.
                if (it.commandList.contains(1))watchFeatureConfig.supportSportTargetSetting = true
                if (it.commandList.contains(22))watchFeatureConfig.supportScientificSleep = true
                if (it.commandList.contains(23))watchFeatureConfig.supportAutoHeart = true
                // Either command 29 or 34 is enough.
                if (it.commandList.contains(29)||it.commandList.contains(34))watchFeatureConfig.supportHeartWarning = true
                if (it.commandList.contains(35)) {
                    watchFeatureConfig.supportSpo2 = true
                    watchFeatureConfig.supportAllDaySpo2 = true
                }
                if (it.commandList.contains(36))watchFeatureConfig.supportSpo2Warning = true

            }
            8->{//闹钟
                watchFeatureConfig.supportSyncAlarmInfo = true
                watchFeatureConfig.supportOnceAlarm = true
            }
            12->{
                watchFeatureConfig.supportMultiLanguage = true
            }
           15->{//天气功能
                watchFeatureConfig.supportWeather = true
            }
            24->{//GPS
                watchFeatureConfig.supportGps = true
                watchFeatureConfig.supportGpsDataUpdate = true
            }
            25->{
                // Service 25 sets the same auto-heart flag as command 23 under service 7.
                watchFeatureConfig.supportAutoHeart = true
            }
            32->{
                watchFeatureConfig.supportPressureCheck = true //自动定时压力测量
            }
            39->{//设备支持盘面
                watchFeatureConfig.supportOnlinePlate = true
                watchFeatureConfig.supportDiyDial = true
            }
            44->{//通用文件获取
                // Services 44 and 53 only log and change no flag.
                LogUtils.e("coverToWatchConfig COMMON_FILE 通用文件获取")
            }
            49->{
                watchFeatureConfig.supportVoiceAssistant = true //语音助手
            }
            50->{
                watchFeatureConfig.supportWomenHealth = true //女性生理周期
            }
            53->{//通用事件上报
                LogUtils.e("coverToWatchConfig WEAR_ENGINE_MESSAGE 通用事件上报")
            }
            else -> {

            }
        }
    }

    // Service ids not listed leave the config unchanged.
    return watchFeatureConfig
}
