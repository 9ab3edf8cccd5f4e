/*
 * Drives a bound watch through three device components (settings, fitness and OTA), obtained once
 * in initComponents from the descriptor BoundDeviceHelper builds. Time, date format and language
 * go to the watch through the settings component. Firmware and other files are streamed through
 * the OTA component, with progress, success and failure relayed to app callbacks. Every operation
 * checks that its component is initialized and does nothing otherwise, so initComponents must run
 * before any of them has an effect.
 */
package com.caldatro.haylou.service.watch.nadal

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.di.BaseControlHelper
import app.di.ServiceLocator
import logging.Logger
import com.blankj.utilcode.util.Utils
import com.hihonor.btapi.component.fitness.FitnessComponent
import com.hihonor.btapi.component.ota.OtaComponent
import com.hihonor.btapi.component.ota.UpgradeConfig
import com.hihonor.btapi.component.setting.LanguageConfig
import com.hihonor.btapi.component.setting.SettingComponent
import com.hihonor.btapi.component.setting.TimeClock
import com.hihonor.btapi.component.setting.TimeDisplay
import com.hihonor.btapi.data.Response
import com.hihonor.btapi.service.DeviceService
import com.hihonor.btapi.service.FileService
import com.hihonor.btapi.service.HealthService
import com.caldatro.haylou.service.callback.ICustomCallback
import com.caldatro.haylou.service.callback.SendDataCallback
import com.caldatro.haylou.service.watch.nadal.utils.NadalLanguageUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.toJsonString
import com.caldatro.ota.core.BaseOtaEntity
import com.brarivia.lib_base.utils.DateFormatUtils
import java.io.File
import java.util.Date

class NadalControlHelper : BaseControlHelper() {

    /**
     * Assigned only by initComponents. Methods test isInitialized rather than risk
     * UninitializedPropertyAccessException, so calls made earlier are skipped without any
     * callback.
     */
    lateinit var settingComponent: SettingComponent
    lateinit var fitnessComponent: FitnessComponent
    lateinit var otaComponent: OtaComponent

    override fun handleActivityRequest(activity: Activity, vararg data: Any) {
    }

    override fun initComponents(vararg data: Any) {

        // If no watch is bound, this descriptor has no id or address set, yet the components are
        // still requested with it.
        val localDevice = BoundDeviceHelper.getFirstDevice()
        val ltd = ServiceLocator.getService(DeviceService::class.java)
        settingComponent = ltd.getSettingComponent(localDevice)
        otaComponent = ltd.getOtaComponent(localDevice)

        fitnessComponent = ServiceLocator.getService(HealthService::class.java).getFitnessComponent(localDevice)

        // Runs after settingComponent is assigned, since syncTimeDisplay does nothing until then.
        syncTimeDisplay()
    }

    override fun otaUpdate(vararg data: Any) {
        if (::otaComponent.isInitialized) {
            var call: ICustomCallback? = null
            try {
                Logger.logWithTag("NadalControlHelper", "otaUpdate start ==")
                // Expects data[0] to be the entity and data[1] the callback. A bad cast or short
                // array lands in the catch, and if it fails at data[0], call is still null, so
                // nobody is told.
                val entity = data[0] as BaseOtaEntity
                call = data[1] as ICustomCallback
                val otaFile = File(entity.otaFilePath)
                // The header read from the package file supplies the version and size declared to
                // the watch before any bytes are sent.
                val packageHeader = otaComponent.getPackageHeader(otaFile)
                val upgradeConfig =
                    otaComponent.generateParams(UpgradeConfig::class.java)
                        .setVersion(packageHeader.versionName)
                        .setComponentSize(packageHeader.componentLength.toInt())
                        .setMode(0)
                        .optAbilityList(listOf(1, 4))
                val prepareUpgrade = otaComponent.prepareUpgrade(upgradeConfig)
                Logger.logWithTag("NadalControlHelper","prepareUpgrade response:${prepareUpgrade.toJsonString()}")
                if (!prepareUpgrade.isSuccess) {
                    var failedCode = prepareUpgrade.errorCode
                    // -802 is reported as 9, the same code the exception path uses.
                    if(prepareUpgrade.errorCode == -802){
                        failedCode = 9
                    }
                    call?.callBackOtaUpdateFailed(failedCode)
                    return
                }
                // Progress and results arrive through OtaFileCallback on the component's own
                // thread; unlike sendFile, nothing is posted to the main thread here.
                otaComponent.upgrade(otaFile, OtaFileCallback(call))
            } catch (e: Exception) {
                Logger.logWithTag("NadalControlHelper","fileCallback exception: $e")
                call?.callBackOtaUpdateFailed(9)
            }
        }
    }

    private class OtaFileCallback(private val callback: ICustomCallback?) : FileService.Callback {

        override fun onProgress(current: Int, total: Int) {
            // Integer percentage: 512 of 2048 gives 51200/2048 = 25.
            val progress = current * 100 / total
            callback?.callBackOtaProgressChanged(progress)
        }

        override fun onCompleted() {
            Logger.logWithTag("NadalControlHelper","fileCallback onCompleted==")
            callback?.callBackOtaSuccess()
        }

        override fun onFail(code: Int, throwable: Throwable?) {
            Logger.logWithTag("NadalControlHelper","fileCallback onFail code:$code, msg:$throwable")
            callback?.callBackOtaUpdateFailed(code)
        }
    }

    /**
     * A language package goes to the watch the way firmware does, through the OTA component. The
     * transfer reports on its own thread, so the callback is run on the main thread.
     */
    override fun sendFile(filePath: String, callback: SendDataCallback) {
        if (::otaComponent.isInitialized) {
            val main = Handler(Looper.getMainLooper())
            otaComponent.upgrade(File(filePath), object : FileService.Callback {
                override fun onProgress(current: Int, total: Int) {
                    main.post { callback.onDataSendChanged(current * 100 / total) }
                }

                override fun onCompleted() {
                    main.post { callback.onDataSendSuccess() }
                }

                override fun onFail(code: Int, throwable: Throwable?) {
                    // A Throwable is made from the code when the component supplies none, so
                    // onDataSendFailed always gets a non-null cause.
                    main.post { callback.onDataSendFailed(code, throwable ?: Throwable("error code is $code")) }
                }
            })
        }
    }

    override fun handleRequest(vararg data: Any) {
    }

    override fun handleAction(vararg data: Any) {
    }

    override fun syncTime(vararg data: Any) {
        if (::settingComponent.isInitialized) {

            // Date and clock format are refreshed before the clock itself is set.
            syncTimeDisplay()

            val hoursGMTOffset = DateUtils2.getGmtOffsetHours().toInt()
            // Splits a fractional offset: 5.5 gives 5 hours and (5.5-5)*60 = 30 minutes. -3.5
            // gives -3 and -30, so both parts share the sign.
            val minutesGMTOffset = ((DateUtils2.getGmtOffsetHours() - hoursGMTOffset)*60).toInt()
            val timeClock = settingComponent.generateParams(TimeClock::class.java)
            // Epoch milliseconds divided by 1000 and narrowed to Int seconds.
            timeClock.setTimeSeconds((Date().time/1000).toInt())
            timeClock.setTimeZone(hoursGMTOffset, minutesGMTOffset)
            val timeClockResponse: Response<*> = settingComponent.setTimeClock(timeClock)
            Logger.log("TimeChange setTimeClock $hoursGMTOffset $minutesGMTOffset response ${timeClockResponse.isSuccess}")
        }
    }

    override fun handleActivityAction(activity: Activity, vararg data: Any) {
    }

    override fun handleEvent(vararg data: Any) {
    }

    override fun setLanguage(vararg data: Any) {
        if (::settingComponent.isInitialized) {


            val language = NadalLanguageUtil.getSysLanguage()
            Logger.logWithTag("NadalControlHelper","getSysLanguage : ${language}")

            try {
                val lc = settingComponent.generateParams(LanguageConfig::class.java)
                lc.setLanguage(language)

                //设置公尺过英制
                lc.optUnit(if (WatchDataHelper.distanceUnitObserver.value == "unit_km") {
                    0
                } else {
                    1
                })
                settingComponent.setLanguage(lc)
            } catch (e: Exception) {
                // Failures while building or sending the config are printed and swallowed; the
                // caller gets no result.
                e.printStackTrace()
            }
        }

    }

    override fun handleMessage(vararg data: Any) {
    }

    override fun handleQuery(vararg data: Any) {
    }

    override fun handleSetting(vararg data: Any) {
    }

    override fun handleSync(vararg data: Any) {
    }

    override fun handleNotify(vararg data: Any) {
    }

    // Maps the system date pattern to the watch's date format code
    fun getDateFormat(): Int {
        // Matches case-insensitively on the system pattern's first letter. "yyyy-MM-dd" gives 1,
        // "MM/dd/yyyy" gives 2 and "dd.MM.yyyy" gives 3. A pattern starting with M but with no y
        // gives 4, and any exception gives 2.
        return try {
            val dateFormatPattern = DateFormatUtils.getDateFormatPattern()

            if (dateFormatPattern.startsWith("y", true)) {

                1

            } else if (dateFormatPattern.startsWith("m", true)
                && dateFormatPattern.contains("y", true)
            ) {
                2
            } else if (dateFormatPattern.startsWith("d", true)) {
                3
            } else {
                4
            }
        } catch (e: Exception) {
            2
        }
    }

    /**
     * The data arguments are unused. Sends the phone's 12/24-hour setting and date order together
     * in one TimeDisplay.
     */
    fun syncTimeDisplay(vararg data: Any) {

        if (::settingComponent.isInitialized) {


            val timeDisplay = settingComponent.generateParams(TimeDisplay::class.java)
            // 2 when the phone uses 24-hour time, 1 for 12-hour.
            timeDisplay.setTimeFormat(if (android.text.format.DateFormat.is24HourFormat(Utils.getApp())) 2 else 1)

            val dateFormat = getDateFormat()
            Logger.log("setDateFormat is $dateFormat")
            timeDisplay.setDateFormat(dateFormat)

            settingComponent.setTimeDisplay(timeDisplay)
        }
    }
}
