/*
 * Bridges the shared watch-control interface to the static BluetoothSDK API for this watch family.
 * Most overrides start an SDK call inside a callbackFlow and keep it open with awaitClose until a
 * callback adapter such as TagBoolCallback or SetBoolCallback sends a value and closes the
 * producer. Settings this path does not forward emit one empty value and complete at once. History
 * reads go through fetchHistoryData, which widens the time window, flags the data type as being
 * read and returns the connection to idle once every started type has reported. onStart and onStop
 * reset the cached config, the read flags and ready; onStop also drops every SDK listener group
 * and releases the sport adapter.
 */
package com.caldatro.haylou.service.watch.huawo

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Size
import com.huawo.sdk.bluetoothsdk.BluetoothSDK
import com.huawo.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.huawo.sdk.bluetoothsdk.interfaces.callback.GoalCallback
import com.huawo.sdk.bluetoothsdk.interfaces.callback.HeartratesCallback
import com.huawo.sdk.bluetoothsdk.interfaces.callback.NewestHeartrateCallback
import com.huawo.sdk.bluetoothsdk.interfaces.callback.SleepsCallback
import com.huawo.sdk.bluetoothsdk.interfaces.callback.Spo2Callback
import com.huawo.sdk.bluetoothsdk.interfaces.callback.SportsCallback
import com.huawo.sdk.bluetoothsdk.interfaces.callback.StressCallback
import com.huawo.sdk.bluetoothsdk.interfaces.callback.TimeFormatCallback
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.ActivityRealtimeData
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Alarm
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.DeviceMusicInfo
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Goal
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Heartrate
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.MusicState
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.PhysiologicalPeriodSetting
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.SimpleCustomWatchface
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Sleep
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Spo2
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Sport
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Stress
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.TimeFormat
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.TimePoint
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Weather
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.LogUtil2
import device.DeviceMacStore
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.lastValue
import com.caldatro.lib_common.ktx.parseIntSafe
import com.brarivia.lib_base.utils.appScope
import com.brarivia.protocol.business.bean.DistanceFormat
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.bean.request.InitBleRequest
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.business.callback.SendPlateCallback
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.VolumeInfo
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.haylou.common.HealthDataType
import com.brarivia.protocol.util.RingtonePlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class HuaWoWatchControlHelper : WatchControlHelper() {

    /**
     * Only ever stopped, in onStart and onStop, and always through ?., so while it is null both
     * stop calls are skipped.
     */
    private var sportDataAdapterHelper : RingtonePlayer? = null

    /**
     * Set back to false by both onStart and onStop. It is internal, so other code in the module
     * can read or change it.
     */
    internal var ready = false
    /**
     * Latest realtime activity snapshot read by updateRealtimeSteps. While it is null, that method
     * returns without reporting anything.
     */
    private var realtimeData: ActivityRealtimeData? = null
    /**
     * Wall-clock milliseconds of the last step report, taken just before the RealStepData is
     * built.
     */
    private var lastStepUpdateTime = 0L
    /**
     * Held until flushSportTarget forwards it to the connection. That method clears it even when
     * nothing was pending.
     */
    private var pendingSportTarget: SportTarget? = null
    /**
     * Written only through setInBackground and returned as isAutoReconnectEnabled. syncAppStatus
     * stores !isInteractive here, so auto reconnect is reported as enabled only while the app is
     * not interactive.
     */
    private var inBackground = false
    /**
     * Last music info pushed to the watch. updateMusic compares each new info against it to decide
     * whether to send again.
     */
    private var lastMusicInfo: DeviceMusicInfo? = null

    /**
     * Created on first use and shared by the sport-state, sport-query and sport-history calls.
     * onStop releases it.
     */
    private val sportDataAdapter: SportDataAdapter by lazy {
        SportDataAdapter()
    }

    /**
     * Per data type, true while a history read started by fetchHistoryData is outstanding. Two
     * reads of the same type share one entry. onStart and onStop clear the map.
     */
    private val healthDataReadFlags = HashMap<HealthDataType, Boolean>()

    /**
     * Bound to the Looper of the thread that constructs this helper, so that thread must have one
     * or the !! throws. Runnables posted here run on that thread, and onStop removes a pending
     * spo2Runnable.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)

    /**
     * Starts at 0. updateRealSpo2 reports only positive values and returns early when this is
     * null.
     */
    private var spo2Value: Long? = 0L

    private val stepRunnable: Runnable = Runnable { updateRealtimeSteps() }
    /**
     * Converts the cached realtime snapshot to RealStepData, truncating each field to Int. Calorie
     * is multiplied by 1000, so a snapshot calorie of 12 is reported as 12000, and the first field
     * is always 0.
     */
    private fun updateRealtimeSteps() {
        val realtimeData = this.realtimeData ?: return
        this.lastStepUpdateTime = System.currentTimeMillis()
        val stepData = RealStepData(
            0,
            realtimeData.step.toInt(),
            realtimeData.calorie.toInt() * 1000,
            realtimeData.distance.toInt(),
            realtimeData.duration.toInt(),
            realtimeData.count.toInt()
        )
        LogUtil2.info(realtimeData.toString())
        // Marks the report as carrying no hourly step breakdown before it goes to the connection.
        stepData.hasStepHour = false
        (bleConnection as HuaWoWatchControlImpl).onRealStep(stepData)
    }

    private val spo2Runnable: Runnable = Runnable { updateRealSpo2() }
    /**
     * Reads the value once into a local so the check and the report use the same number. A value
     * of 97 becomes RealSpo2 stamped with the current time in seconds (Date().time / 1000) and 97.
     */
    private fun updateRealSpo2() {
        val spo2Value = this.spo2Value ?: return
        LogUtil2.info("HuaWo Spo2Value updateRealSpo2  $spo2Value")
        if (spo2Value > 0) {
            (bleConnection as HuaWoWatchControlImpl).onRealSpo2(RealSpo2(Date().time / 1000, spo2Value.toInt()))
        }
    }

    private val sportTargetRunnable: Runnable = Runnable { flushSportTarget() }
    /**
     * The cast assumes bleConnection is a HuaWoWatchControlImpl; any other type throws
     * ClassCastException. The same holds for every such cast in this class.
     */
    private fun flushSportTarget() {
        pendingSportTarget?.let { (bleConnection as HuaWoWatchControlImpl).onSportTarget(it) }
        pendingSportTarget = null
    }

    private val emptyRunnable: Runnable = Runnable { }

    /**
     * Always 0 for this device.
     */
    override fun getDefaultStatus(): Int? {
        return 0
    }

    /**
     * Clears the cached config and read flags so a new connection starts fresh. Unlike onStop, it
     * leaves SDK listeners registered.
     */
    override fun onStart() {
        super.onStart()
        watchConfig = null
        healthDataReadFlags.clear()
        sportDataAdapterHelper?.stop()
        ready = false
    }

    override fun onStop() {
        super.onStop()
        // Cancels a queued SpO2 report so it cannot fire after the session ends.
        handler.removeCallbacks(spo2Runnable)
        watchConfig = null
        healthDataReadFlags.clear()
        // Removes every listener group by kind. Any feature that relies on these events must
        // register again after the next start.
        BluetoothSDK.removeAllActivityRealtimeDataListener()
        BluetoothSDK.removeAllDeviceEventListeners()
        BluetoothSDK.removeAllLookingForPhoneListeners()
        BluetoothSDK.removeAllBatteryStateChangedListeners()
        BluetoothSDK.removeAllCameraOpListeners()
        BluetoothSDK.removeAllMusicEventListeners()
        BluetoothSDK.removeAllRealtimeHeartrateListeners()
        BluetoothSDK.removeAllRingOffWithMessageListeners()
        BluetoothSDK.removeAllRingOffListeners()
        BluetoothSDK.removeAllWorkoutRealtimeDataUpdatedListeners()
        BluetoothSDK.removeAllSpo2ValueChangedCallbacks()
        BluetoothSDK.removeAllStressValueChangedCallbacks()
        BluetoothSDK.removeAllHeartrateValueChangedCallbacks()
        // sportDataAdapter is lazy, so this line creates the adapter if nothing has used it yet,
        // then releases it.
        sportDataAdapter.release()
        sportDataAdapterHelper?.stop()
        ready = false
    }

    /**
     * Clears this type's flag, then acts only if the global state is CONNECTED_READING_DATA. It
     * ORs all flags and switches to CONNECTED_IDLE when none is still true. Example: HEART and
     * SLEEP are both in flight. HEART finishing leaves SLEEP true, so the state stays on reading;
     * SLEEP finishing then sets idle.
     */
    private fun markHealthReadDone(requestParams: HistoryDataRequest) {
        healthDataReadFlags[requestParams.dataType] = false
        if(WatchDataHelper.connectStateObserver.lastValue() ==WatchConstant.WatchBleState.CONNECTED_READING_DATA) {
            var hasReading = false
            for (read in healthDataReadFlags.values) {
                hasReading = hasReading or read
            }
            if (!hasReading) {
                bleConnection?.updateState(WatchConstant.WatchBleState.CONNECTED_IDLE)
            }
        }
    }

    /**
     * Needs both the background and thumbnail bitmaps. If either is null, the method returns
     * without calling the SDK or sendPlateFileCallback.
     */
    override suspend fun sendDiyWatchFace(
        diyWatchFaceInfo: DiyWatchFaceInfo,
        sendPlateFileCallback: SendPlateCallback?
    ) {
        val watchFaceBitmap = diyWatchFaceInfo.bgBitmap
        val thumbnailBitmap = diyWatchFaceInfo.thumbBitmap
        val fontColorRes = diyWatchFaceInfo.fontColorRes

        if (watchFaceBitmap != null && thumbnailBitmap != null) {
            // Fixed pixel sizes handed to the SDK with the two bitmaps. The same font colour
            // resource fills both colour arguments.
            val watchFaceSize = Size(466, 466)
            val thumbnailSize = Size(264, 264)
            val simpleCustomWatchFace = SimpleCustomWatchface(
                watchFaceBitmap, watchFaceSize,
                thumbnailBitmap, thumbnailSize,
                fontColorRes,
                fontColorRes
            )
            // plateId is read as hexadecimal, so "1A" gives id 26. A non-hex string throws
            // NumberFormatException before anything is sent.
            simpleCustomWatchFace.id = java.lang.Long.parseLong(diyWatchFaceInfo.plateId, 16)
            // WatchfaceCallbackAdapter relays the SDK's transfer outcome to sendPlateFileCallback.
            BluetoothSDK.setSimpleCustomWatchface(
                simpleCustomWatchFace,
                WatchfaceCallbackAdapter(sendPlateFileCallback)
            )
        }
    }

    /**
     * Sends a downloaded face as raw bytes under its hex-parsed id, for example "FF" becomes 255.
     * plateData is passed on even when null.
     */
    override suspend fun sendPlateData(
        plateId: String,
        plateData: ByteArray?,
        sendPlateFileCallback: SendPlateCallback?
    ) {
        // Logs both the original id string and its parsed value, so a hex mismatch shows in the
        // log.
        LogUtil2.info("setOnlineWatchfaceForLS plateId $plateId toHex ${java.lang.Long.parseLong(plateId, 16)} plateDataSize ${plateData?.size}")
        BluetoothSDK.setOnlineWatchfaceForLS(
            java.lang.Long.parseLong(plateId, 16),
            plateData,
            OnlineWatchfaceCallbackAdapter(sendPlateFileCallback)
        )
    }

    fun setInBackground(inBackground: Boolean) {
        this.inBackground = inBackground
    }

    override fun isAutoReconnectEnabled(): Boolean {
        return inBackground
    }

    /**
     * Background is the inverse of interactive: isInteractive true sends client state false.
     * TagBoolCallback completes the flow on success and fails it with HuaWoException on error.
     */
    override fun syncAppStatus(isInteractive: Boolean) = callbackFlow<Any?> {
        setInBackground(!isInteractive)
        BluetoothSDK.setClientState(!isInteractive, TagBoolCallback("setClientState isInteractive ${!isInteractive} ",this))
        awaitClose()
    }

    /**
     * The city is set first. Zones are pushed only from its completion lambda, one call per
     * WeatherInfo in list order.
     */
    override fun setWeather(city: String, weatherInfoList: List<WeatherInfo>) = callbackFlow<Any?> {
        BluetoothSDK.setWeatherCity(city) {
            weatherInfoList.forEach {
                BluetoothSDK.setWeatherZone(toWeatherModel(it))
            }
        }
        awaitClose()
    }

    /**
     * Copies the numeric fields straight across. weatherCode is parsed to Int and mapped through
     * the table below; codes outside 1–12 give type 0.
     */
    private fun toWeatherModel(weatherLss: WeatherInfo) = Weather().apply {
        airQuality = weatherLss.aqi
        humidity = weatherLss.co
        minimumTemperature = weatherLss.lowestTemperature
        maximumTemperature = weatherLss.highestTemperature
        currentTemperature = weatherLss.temperature
        // Example: code "5" maps to type 3 and "12" to 40.
        type = when(weatherLss.weatherCode.parseIntSafe()){
            1-> 32
            2-> 28
            3-> 26
            4-> 11
            5-> 3
            6-> 6
            7-> 9
            8-> 39
            9-> 16
            10-> 19
            11-> 21
            12-> 40
            else -> 0
        }
        ultravioletIndex = weatherLss.uvLongDegree
    }

    /**
     * The adapter receives the producer and is responsible for sending and closing it.
     */
    override fun updateSportState(sportRequest: UpdateSportRequest) = callbackFlow<Any?> {
        sportDataAdapter.updateSportState(sportRequest,this)

        awaitClose()
    }

    /**
     * Same pattern: SportDataAdapter sends the watch's sport state as an Int into this producer.
     */
    override fun queryWatchSportState() = callbackFlow<Int> {
        sportDataAdapter.queryWatchSportState(this)
        awaitClose()
    }

    /**
     * Emits one empty value and completes without contacting the watch. The device time format is
     * set during initBleParams instead.
     */
    override fun setTimeFormat(is24HFormat: Boolean) = callbackFlow<Any?> {
        trySend("")
        close()
        awaitClose()
    }

    /**
     * Asks the watch for its newest reading. A non-null result with a positive bpm is pushed to
     * the connection as a real-time heart value, with its time truncated to Int. Failures are
     * ignored. The caller receives the base class's real-heart stream, so the value arrives
     * through that stream and not through a return value.
     */
    override fun getNewestHeartrate(): Flow<RealHeart> {
        BluetoothSDK.getNewestHeartrate(object : NewestHeartrateCallback {
            override fun onSuccess(heartrate: Heartrate?) {
                if (heartrate != null)
                    if (heartrate.bpm > 0) {
                        (bleConnection as HuaWoWatchControlImpl).onRealHeart(true, RealHeart().apply {
                            heartValue = heartrate.bpm
                            timestamp = heartrate.time.toInt()
                        })
                    }
            }

            override fun onFail(errorCode: Int) {}
        })
        return super.syncRealHeartData()
    }

    /**
     * Builds a millisecond window from the request, sets the reading state, flags the type, and
     * calls the matching SDK history query. Both outcomes call markHealthReadDone before the
     * caller's callback. The list is cast unchecked to List<T>, so T must match the converter's
     * element type, or a ClassCastException appears when elements are used.
     */
    override fun <T> fetchHistoryData(
        requestParams: HistoryDataRequest,
        onSuccessCallback: (List<T>) -> Unit,
        onErrorCallback: ((Exception?) -> Unit)?
    ) {

        var rawStart = requestParams.startTime
        var rawEnd = requestParams.endTime

        // For every type but SPORT, the start moves to midnight of its day and the end to 23:59:59.
        if (requestParams.dataType != HealthDataType.SPORT) {
            // A start at 10:30 becomes 00:00:00.000 of the same day in the default time zone.
            rawStart= Calendar.getInstance().apply {
                timeInMillis=requestParams.startTime
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis

             // Milliseconds are not reset here, so the end keeps the request's millisecond part
             // within 23:59:59.
             rawEnd= Calendar.getInstance().apply {
                timeInMillis=requestParams.endTime
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }.timeInMillis

        }
        // A sleep window starting at midnight is pulled back six hours to 18:00 of the previous
        // day, so the query also covers the evening before.
        if(requestParams.dataType ==HealthDataType.SLEEP) {
            rawStart =Calendar.getInstance().apply {
                timeInMillis= rawStart
                //提前6个小时
                add(Calendar.MINUTE, -60 * 6)

            }.timeInMillis}

        // Fallback when the start is still zero or negative: local midnight seven days ago, plus
        // DateUtils2.timeZoneHourOffset() hours truncated to Int. For example, an offset of 8
        // gives 08:00 seven days back. Milliseconds keep whatever the current clock had.
        if (rawStart <= 0){
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -7)

            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar.add(Calendar.HOUR_OF_DAY, DateUtils2.timeZoneHourOffset().toInt())
            rawStart = calendar.timeInMillis
        }

        LogUtil2.info("HuaWo getHealthData type ${requestParams.dataType} startTime $rawStart endTime $rawEnd ")
        // Every supported branch follows the same order: switch to CONNECTED_READING_DATA, set the
        // type's flag, then query. Unsupported types reach the final branch.
        when (requestParams.dataType) {
            HealthDataType.HEART -> {
                bleConnection?.updateState(WatchConstant.WatchBleState.CONNECTED_READING_DATA)
                healthDataReadFlags[requestParams.dataType] = true
                BluetoothSDK.getHeartratesForLS(
                    rawStart,
                    rawEnd,
                    object : HeartratesCallback {
                        override fun onSuccess(et: MutableList<Heartrate>?) {
                            markHealthReadDone(requestParams)
                            LogUtil2.info("HuaWo getHeartratesForLS size ${et?.size}  $et   ")
                            // A null result is reported as an empty list, not as an error.
                            if (et == null) {
                                onSuccessCallback(ArrayList())
                                return
                            }
                            if (et.isNotEmpty()) {
                                // Entries stamped with time 0 are dropped before conversion.
                                et.removeAll { it.time == 0L }
                            }
                            val list =HealthDataConverter.toHeartDataList(et)
                            onSuccessCallback(list as List<T>)
                        }

                        override fun onFail(errorCode: Int) {
                            markHealthReadDone(requestParams)
                            LogUtil2.error("HuaWo getHeartratesForLS onFail $errorCode ")
                            onErrorCallback?.invoke(HuaWoException(errorCode))
                        }

                    }
                )
            }

            HealthDataType.SLEEP -> {
                bleConnection?.updateState(WatchConstant.WatchBleState.CONNECTED_READING_DATA)
                healthDataReadFlags[requestParams.dataType] = true
                BluetoothSDK.getSleepsForLS(
                    rawStart,
                    rawEnd,object : SleepsCallback {

                        override fun onFail(errorCode: Int) {
                            markHealthReadDone(requestParams)
                            LogUtil2.error("HuaWo getSleepPointsForLS onFail $errorCode ")
                            onErrorCallback?.invoke(HuaWoException(errorCode))
                        }

                        override fun onSuccess(et: MutableList<Sleep>?) {
                            markHealthReadDone(requestParams)
                            LogUtil2.info("HuaWo getSleepPointsForLS size ${et?.size}  $et ")
                            val list = HealthDataConverter.toSleepDataList(et)
                            onSuccessCallback(list as List<T>)
                        }

                    }
                )
            }

            // Starts two queries over the same window. The active-data result goes only to
            // ActiveDataCallback. Only the sports callback clears the STEP flag and reports to the
            // caller.
            HealthDataType.STEP -> {
                bleConnection?.updateState(WatchConstant.WatchBleState.CONNECTED_READING_DATA)
                healthDataReadFlags[requestParams.dataType] = true
                BluetoothSDK.getActiveForLS(
                    rawStart,
                    rawEnd,
                    ActiveDataCallback()
                )
                BluetoothSDK.getSportsForLS(
                    rawStart,
                    rawEnd,
                    object : SportsCallback {
                        override fun onSuccess(et: MutableList<Sport>?) {
                            markHealthReadDone(requestParams)
                            val list = ArrayList<Any>()
                            LogUtil2.info("HuaWo getSportsForLS size ${et?.size}   $et ")
                            // Null or empty sports data is delivered as an empty list.
                            if (et.isNullOrEmpty()) {
                                onSuccessCallback.invoke(list as List<T>)
                            } else {
                                list.addAll(HealthDataConverter.toStepDataList(et))
                                onSuccessCallback(list as List<T>)
                            }
                        }

                        override fun onFail(errorCode: Int) {
                            markHealthReadDone(requestParams)
                            LogUtil2.error("HuaWo getSportsForLS onFail $errorCode ")
                            onErrorCallback?.invoke(HuaWoException(errorCode))
                        }

                    }
                )
            }

            HealthDataType.SPO2 -> {

                bleConnection?.updateState(WatchConstant.WatchBleState.CONNECTED_READING_DATA)
                healthDataReadFlags[requestParams.dataType] = true
                // Failure logs before marking the read done; the effect on flags and state is the
                // same as in the other branches.
                BluetoothSDK.getSpo2ForLS(rawStart, rawEnd, object : Spo2Callback {

                    override fun onSuccess(et: MutableList<Spo2>?) {
                        markHealthReadDone(requestParams)
                        LogUtil2.info("HuaWo getSpo2ForLS size ${et?.size}  $et ")
                        val list2 = HealthDataConverter.toSpo2DataList(et)
                        onSuccessCallback(list2 as List<T>)
                    }

                    override fun onFail(errorCode: Int) {
                        LogUtil2.error("HuaWo getSpo2ForLS onFail $errorCode ")
                        markHealthReadDone(requestParams)
                        onErrorCallback?.invoke(HuaWoException(errorCode))
                    }

                })
            }

            HealthDataType.STRESS -> {
                bleConnection?.updateState(WatchConstant.WatchBleState.CONNECTED_READING_DATA)

                healthDataReadFlags[requestParams.dataType] = true
                BluetoothSDK.getStressForLS(
                    rawStart,
                    rawEnd,
                    object : StressCallback {
                        override fun onSuccess(et: MutableList<Stress>?) {
                            markHealthReadDone(requestParams)
                            LogUtil2.info("HuaWo getStressForLS size ${et?.size}  $et ")
                            val  list = HealthDataConverter.toStressDataList(et)
                            onSuccessCallback(list as List<T>)
                        }

                        override fun onFail(errorCode: Int) {
                            markHealthReadDone(requestParams)
                            LogUtil2.error("HuaWo getStressForLS onFail $errorCode ")
                            onErrorCallback?.invoke(HuaWoException(errorCode))
                        }

                    }
                )
            }

            else -> {
                // Unsupported types, SPORT among them, only log. Neither callback runs, and the
                // reading state and flags are left untouched.
                LogUtil2.info("HuaWo getHealthData type ${requestParams.dataType}  不支持的数据类型")
            }
        }
    }

    /**
     * Fires the firmware, device-type, language, time and unit requests one after another without
     * waiting for any reply. It then starts a coroutine for the heart settings and returns the
     * base class's flow.
     */
    override fun initBleParams(request:  InitBleRequest,
                               callback: ((Boolean) -> Unit)?
    ): Flow<Any?> {

        BluetoothSDK.getFirmwareVersion(firmwareVersionCallback())
        BluetoothSDK.getDeviceType(deviceTypeCallback())
        // 设置语言
        val language = LocaleHelper.getLocaleTag()
        BluetoothSDK.setLanguage(
            language,
            setLanguageCallback(language)
        )
        //设置时间
        BluetoothSDK.getTimeFormat(object : TimeFormatCallback {
            // The device clock is set to now, with the 24-hour flag taken from whether the watch
            // reported t24H.
            override fun onSuccess(timeFormat: TimeFormat?) {
                BluetoothSDK.setDeviceTimeAndStyle(
                    Date(),
                    timeFormat?.equals(TimeFormat.t24H), EmptyBoolCallbackB()
                )
                // The goal, battery, monitor and watchface queries run only after the time request
                // has been issued, whichever way getTimeFormat ends.
                fetchDeviceStatus()
            }
            override fun onFail(errorCode: Int) {
                // If the format cannot be read, only the time is set and the watch's display style
                // is left as it is.
                BluetoothSDK.setDeviceTime(Date(), EmptyBoolCallbackA())
                fetchDeviceStatus()
            }
        })
        //设置单位
        val unit = if (request.distanceFormat == DistanceFormat.IMPERIAL) {
            com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Unit.British
        } else {
            com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Unit.Metric
        }
        BluetoothSDK.setUnit(unit, SetUnitCallback(unit))

        // Runs in the application scope, so it outlives this call. Collecting is what runs each
        // flow, even though both handlers are empty.
        appScope().launch {
            val hrAutoMonitor = WatchDataHelper.watchData.hrAutoMonitor
            val mode = if (hrAutoMonitor.enable) {
                HeartMeasureModel.AUTO
            } else {
                HeartMeasureModel.MANUAL
            }
            // AUTO when automatic heart monitoring is enabled in the stored watch data, otherwise
            // MANUAL. setHeartMeasureMode only logs and completes.
            setHeartMeasureMode(mode).onEach {

            }.collect{
            }

            // Sent only when both thresholds are positive: low 50 with high 120 is sent, while a
            // low of 0 skips the call.
            if (hrAutoMonitor.hrLowReminder > 0 && hrAutoMonitor.hrHighReminder > 0) {
                setHeartWarning(hrAutoMonitor.hrLowReminder, hrAutoMonitor.hrHighReminder).onEach {

                }.collect {

                }
            }
        }

        return super.initBleParams(request,callback)
    }

    /**
     * Nothing is written to the watch. sendSportTargetToDevice echoes the target to the collector
     * and to the connection.
     */
    override fun setSportTarget(sportTarget: SportTarget,  deviceParams: DeviceParams?) = callbackFlow<SportTarget> {
        sendSportTargetToDevice(this, sportTarget)
        awaitClose()
    }

    override fun setAlarmList(alarmList: List<AlarmBean>?) = callbackFlow<Any?> {
        // Each Alarm carries its bean's id, remark, time ("7:05" gives 7 and 5), state and repeat
        // days, and a one-off alarm its date. A null list syncs an empty list.
        val alarms = alarmList.orEmpty().map { alarmBean ->
            val times = alarmBean.time.split(":")
            // applyRepeat turns the bean's repeat mask into weekday flags on the new Alarm.
            applyRepeat(Alarm().apply {
                id = alarmBean.position
                content = alarmBean.remark
                // The time must contain a colon: "7" alone has no second part, so times[1] throws
                // IndexOutOfBoundsException.
                timePointList = mutableListOf(TimePoint(times[0].parseIntSafe(), times[1].parseIntSafe()))
                isOn = alarmBean.isOn == 1
                // Only a positive timestamp sets a date. Without one, the alarm has no fixed date.
                if (alarmBean.timestamp > 0) date = Date(alarmBean.timestamp)
            }, alarmBean.repeat)
        }
        // Replaces the watch's alarm set with this list. TagBoolCallback completes or fails the
        // flow.
        BluetoothSDK.syncAlarms(alarms, TagBoolCallback("setAlarmList", this))
        awaitClose()
    }

    /**
     * Here only distanceFormat 1 selects Metric. Any other value, including 0, selects British.
     * This differs from initBleParams, which tests for DistanceFormat.IMPERIAL.
     */
    override fun setMetricInch(deviceParams: DeviceParams) = callbackFlow<Any?> {
        BluetoothSDK.setUnit(if (deviceParams.distanceFormat != 1) {
                com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Unit.British
            } else {
                com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Unit.Metric
            }, SetBoolCallback("setMetricInch", this))
        awaitClose()
    }

    /**
     * Only logs the parameters and completes with one empty value; nothing reaches the watch.
     */
    override fun setUserInfoToWatch(deviceParams: DeviceParams) = callbackFlow<Any?> {
        LogUtil2.info("HuaWo setUserInfoToWatch $deviceParams")
        trySend("")
        close()
        awaitClose()
    }

    /**
     * startPeriod is in epoch seconds and is copied as the last period start. The end date is
     * computed only when record is non-empty. The four reminder switches are copied in every case.
     */
    override fun setWomenHealthConfig(
        womenHealthConfig: WomenHealthConfig,
        isRequestDataByDevice: Boolean
    ): Flow<WomenHealthConfig> {
        val physiologicalPeriodSetting = PhysiologicalPeriodSetting().apply {
            lastMenstrualPeriodStartDate = womenHealthConfig.startPeriod
        }
        if (womenHealthConfig.record.isNotEmpty()) {//周期规律

            physiologicalPeriodSetting.apply {
                periodDays = womenHealthConfig.periodDays
                cycleDays = womenHealthConfig.allDays
                // This local shadows the setting's own periodDays inside apply. The current period
                // length is used when it is positive, otherwise the configured length.
                val periodDays = if (womenHealthConfig.mNowPeriodDays > 0) womenHealthConfig.mNowPeriodDays else
                    womenHealthConfig.periodDays
                val calendar=Calendar.getInstance()
                // Example: a start of 1700000000 seconds plus 5 days gives an end of 1700432000
                // seconds, unless a daylight-saving change falls inside those days.
                calendar.time= Date(lastMenstrualPeriodStartDate*1000L)
                calendar.add(Calendar.DAY_OF_YEAR, periodDays);
                lastMenstrualPeriodEndDate =calendar.time.time/1000L

            }
        }
        physiologicalPeriodSetting.easyPregnancyPeriodEndRemind = womenHealthConfig.isPregnancyEnd
        physiologicalPeriodSetting.easyPregnancyPeriodRemind = womenHealthConfig.isPregnancyStart
        physiologicalPeriodSetting.menstrualPeriodRemind = womenHealthConfig.isPeriodStart
        physiologicalPeriodSetting.menstrualPeriodEndRemind = womenHealthConfig.isPeriodEnd
        LogUtil2.info("HuaWo setPhysiologicalPeriodSettingForLS $physiologicalPeriodSetting ")
        // On success the flow emits the same config it was given and completes. On failure it ends
        // with HuaWoException carrying the SDK code.
        return callbackFlow<WomenHealthConfig> {
            BluetoothSDK.setPhysiologicalPeriodSettingForLS(
                physiologicalPeriodSetting,
                object : BoolCallback() {
                    override fun onSuccess() {
                        trySend(womenHealthConfig)
                        close()
                    }

                    override fun onFail(errorCode: Int) {
                        LogUtil2.error("HuaWo setPhysiologicalPeriodSettingForLS Fail $errorCode ")
                        close(HuaWoException(errorCode))
                    }
                }
            )
            awaitClose()
        }
    }

    override fun getWomenHealthConfig() = callbackFlow<WomenHealthConfig> {
        // WomenHealthConfigCallback converts the watch's setting and sends it into this producer.
        BluetoothSDK.getPhysiologicalPeriodSetting(WomenHealthConfigCallback(this))
        awaitClose()
    }

    override fun getPlateConfigInfo(): Flow<WatchFaceInfo> {
        return super.getPlateConfigInfo()
    }

    override fun queryPlateState(sendPlateRequest: SendPlateRequest): Flow<Int> {
        return super.queryPlateState(sendPlateRequest)
    }

    override fun checkPlateState(sendPlateRequest: SendPlateRequest): Flow<Int> {
        return super.checkPlateState(sendPlateRequest)
    }

    override fun getAllDayPressureMonitor() = callbackFlow<Boolean> {
        // BooleanCallbackImpl relays the monitor's enabled state into this producer.
        BluetoothSDK.getStressMonitorEnable(BooleanCallbackImpl(this, null))
        awaitClose()
    }

    /**
     * Wraps the callback-style sport history read in a flow. Success emits the list, and failure
     * closes the flow with the exception.
     */
    override fun getSportDataOnSportEnd(historyDataRequest: HistoryDataRequest): Flow<List<SportData>> {
        return callbackFlow<List<SportData>> {
            fetchHistorySportData(
                historyDataRequest,
                {
                    trySend(it)
                }, {
                    close(it)
                }
            )
            awaitClose()
        }
    }

    /**
     * SetBoolCallback emits one value on success and fails the flow with HuaWoException otherwise.
     */
    override fun setAllDayPressureMonitor(enable: Boolean) = callbackFlow<Any?> {
        BluetoothSDK.setStressMonitorEnable(enable, SetBoolCallback("setAllDayPressureMonitor", this))
        awaitClose()
    }

    /**
     * Only logs and completes. initBleParams still collects it when both thresholds are positive.
     */
    override fun setHeartWarning(
        minHr: Int,
        maxHr: Int
    ) = callbackFlow<Any?> {
        LogUtil2.info("HuaWo setHeartWarning $minHr $maxHr")
        trySend("")
        close()
        awaitClose()
    }

    /**
     * Only logs and completes, whichever mode is passed.
     */
    override fun setHeartMeasureMode(measureModel: HeartMeasureModel) = callbackFlow<Any?> {
        LogUtil2.info("HuaWo setHeartMeasureMode $measureModel")
        trySend("")
        close()
        awaitClose()
    }

    /**
     * An already bonded watch only has its classic Bluetooth switched on, and the hands-free
     * profile is connected when a GATT handle exists. An unbonded watch goes through
     * BtSwitchCallback, which gets this helper and the producer.
     */
    override fun createBond(): Flow<Any?> {
        return callbackFlow<Any?> {
            if (BluetoothSDK.isBonded()) {

                BluetoothSDK.turnOnBTSwitchWithOption(
                    true,
                    TagBoolCallback("turnOnBTSwitchWithOption",this)
                )

                val bluetoothGatt = BluetoothSDK.getBluetoothGatt()
                if (bluetoothGatt != null) {
                    BluetoothHeadsetHelper.connectHfpProfile(bluetoothGatt.device)
                }
            } else {
                BluetoothSDK.setBTSwitch(true, BtSwitchCallback(this, this@HuaWoWatchControlHelper))
            }

            awaitClose()
        }
    }

    override fun syncWatchAlarmList() = callbackFlow<List<AlarmBean>> {
        // AlarmsCallbackImpl is given this helper along with the producer and sends the watch's
        // alarms as beans.
        BluetoothSDK.getAlarms(AlarmsCallbackImpl(this, this@HuaWoWatchControlHelper))
        awaitClose()
    }

    /**
     * Always reports an empty contact list and completes.
     */
    override fun syncContacts() = callbackFlow<List<ContactInfo>> {
        trySend(arrayListOf())
        close()
        awaitClose()
    }

    /**
     * Logs the contact count and completes; no contacts are sent.
     */
    override fun setContacts(contactInfos: List<ContactInfo>) = callbackFlow<Any?> {
        LogUtil2.info("HuaWo setContacts ${contactInfos.size}")
        trySend("")
        close()
        awaitClose()
    }

    /**
     * Logs the request and completes without touching the watch.
     */
    override fun setLongSitReminder(longSitRequest: LongSitRequest) = callbackFlow<Any?> {
        LogUtil2.info("HuaWo setLongSitReminder $longSitRequest")
        trySend("")
        close()
        awaitClose()
    }

    override fun setRaiseUpEnable(deviceParams: DeviceParams) = callbackFlow<Any?> {
        // Writes only the raise-to-wake flag. The flow completes or fails through SetBoolCallback.
        BluetoothSDK.setRaiseHandSetting(deviceParams.raiseUpEnable,
            SetBoolCallback("setRaiseUpEnable", this))

        awaitClose()
    }

    override fun getRaiseUpEnable() = callbackFlow<Boolean> {
        // UpArmCallBack relays the raise-hand setting into this producer.
        BluetoothSDK.getRaiseHandSetting(UpArmCallBack(this, null))

        awaitClose()
    }

    override fun setNightSpo2Monitor(isEnable: Boolean, duration: Int) = callbackFlow<Any?> {
        // Only the enable flag is sent; duration does not reach the SDK.
        BluetoothSDK.setSpO2MonitorEnable(isEnable, SetBoolCallback("setNightSpo2Monitor", this))
        awaitClose()
    }

    /**
     * The collector gets the target and completion before the connection is notified.
     */
    private fun sendSportTargetToDevice(productScope: ProducerScope<SportTarget>,sportTarget: SportTarget){
        productScope.trySend(sportTarget)
        productScope.close()
        (bleConnection as HuaWoWatchControlImpl).onSportTarget(sportTarget)
    }

    /**
     * Packs the alarm's weekdays into a bit mask, Sunday being bit 0.
     */
    internal fun toWeekRepeat(alarm: Alarm, week: Int): Int {
        // A one-off alarm (date set) with week 0 yields 0 whatever days are flagged. Otherwise
        // Monday, Wednesday and Friday give 2 + 8 + 32 = 42.
        if (alarm.date != null && week == 0) {
            return 0
        }
        var repeat = if (alarm.hasSunday()) 1 else 0
        if (alarm.hasMonday()) {
            repeat += 2
        }
        if (alarm.hasTuesday()) {
            repeat += 4
        }
        if (alarm.hasWednesday()) {
            repeat += 8
        }
        if (alarm.hasThursday()) {
            repeat += 16
        }
        if (alarm.hasFriday()) {
            repeat += 32
        }
        return if (alarm.hasSaturday()) repeat + 64 else repeat
    }

    /**
     * Sets the alarm's weekdays from a bit mask, Sunday being bit 0; 127 means every day.
     */
    internal fun applyRepeat(alarm: Alarm, repeat: Int): Alarm {
        // Bits only ever switch days on and never clear one. A mask of 42 turns on Monday,
        // Wednesday and Friday, and 0 leaves every day as the Alarm had it.
        if (repeat == 127) {
            alarm.setWeek(127)
        } else {
            if ((repeat and 1) > 0) {
                alarm.setSunday(true)
            }
            if ((repeat and 2) > 0) {
                alarm.setMonday(true)
            }
            if ((repeat and 4) > 0) {
                alarm.setTuesday(true)
            }
            if ((repeat and 8) > 0) {
                alarm.setWednesday(true)
            }
            if ((repeat and 0x10) > 0) {
                alarm.setThursday(true)
            }
            if ((repeat and 0x20) > 0) {
                alarm.setFriday(true)
            }
            if ((repeat and 0x40) > 0) {
                alarm.setSaturday(true)
            }
        }
        return alarm
    }

    /**
     * Volume is a percentage truncated toward zero: current 7 of max 15 gives 46. With maxVolume
     * 0, a non-zero current volume becomes Int.MAX_VALUE and 0 of 0 becomes 0, following Kotlin's
     * float-to-Int rules.
     */
    override fun updateMusic(musicInfo: MusicInfo?, volumeInfo: VolumeInfo?): Flow<Int> {
        val volumn = if (volumeInfo == null) 0 else
            (volumeInfo.currentVolume.toFloat()/volumeInfo.maxVolume*100f).toInt()
        // Music info is sent only for a non-negative play position. isPlaying must be exactly true
        // for Playing; false or null gives Pause.
        if(musicInfo !=null&& musicInfo.playPosition>=0L){
            val state= if (musicInfo.isPlaying==true) {
                MusicState.Playing
            }else{
                MusicState.Pause
            }
            val info= DeviceMusicInfo()
            info.state=state
            info.name=musicInfo.title
            // Without volume info, the device info keeps its default volume value.
            if (volumeInfo!=null)
            info.volumn=volumn
            info.position=musicInfo.playPosition
            info.duration=musicInfo.duration

            val old = lastMusicInfo
            // Resends only when the title, state or duration differs, or the position moves by
            // more than 1000. For example, 5000 to 5800 is skipped, while 5000 to 6200 is sent and
            // cached.
            if(old==null || old.name!=info.name || old.state!=info.state|| old.duration!=info.duration
                ||abs(old.position-info.position)>1000L){
                lastMusicInfo = info
                LogUtil2.info("sendMusicInfo:$info")
                BluetoothSDK.setDeviceMusicInfo(info)
            }
        }
        // A volume-only change is sent through its own call when there is no music info.
        if(musicInfo ==null&& volumeInfo !=null){
            LogUtil2.info("setMusicVolumn:$volumn")
            BluetoothSDK.setMusicVolumn(volumn)
        }
        return super.updateMusic(musicInfo, volumeInfo)
    }

    override fun getBTConnectionState(): Flow<Boolean> {
        return callbackFlow {
            // Emits a single snapshot of whether the SDK has a connected device. It does not
            // follow later changes.
            trySend(BluetoothSDK.getConnectedDevice()!=null)
            awaitClose()
        }
    }

    override fun disconnectOnlyBt() = callbackFlow<Any?> {
        // Turns off only the classic Bluetooth switch. TagBoolCallback completes the flow.
        BluetoothSDK.turnOnBTSwitchWithOption(false, TagBoolCallback("disconnectOnlyBt",this))
        awaitClose()
    }

    override fun removeBond() = callbackFlow<Any?> {
        // Completion comes from SetBoolCallback, which fails the flow with HuaWoException if the
        // SDK reports an error.
        BluetoothSDK.removeBond(SetBoolCallback("removeBond", this))
        awaitClose()
    }

    /**
     * Completes the caller's flow first, so the caller is not waiting on the unbonding. When
     * bonded, the stored MAC for the connected device is removed; if no device is connected, a
     * null address is passed. RemoveBondCallback then handles the bond-removal result.
     */
    internal fun removeBondAndClear(producerScope: ProducerScope<Any?>) {
        producerScope.trySend("")
        producerScope.close()
        if (BluetoothSDK.isBonded()) {
            val connectedDevice = BluetoothSDK.getConnectedDevice()
            DeviceMacStore.remove(connectedDevice?.address)
            BluetoothSDK.removeBond(RemoveBondCallback())
        }
    }

    override fun getDeviceBattery() = callbackFlow<String> {
        // BatteryPercentCallback sends the battery level as a String into this producer.
        BluetoothSDK.getBatteryAndChargingState(BatteryPercentCallback(this))
        awaitClose()
    }

    override fun resetDevice() = callbackFlow<Any?> {
        // ResetDeviceCallback gets this helper and the producer, and is responsible for ending the
        // flow.
        BluetoothSDK.resetDevice(ResetDeviceCallback(this@HuaWoWatchControlHelper, this))
        awaitClose()
    }

    /**
     * Only incoming calls reach the watch, and only the caller's name is sent. Any other status
     * emits null and completes at once.
     */
    override fun updateMobCallStatus(isIncome: Boolean, name: String, phone: String) = callbackFlow<Any?> {
        if (isIncome) {
            BluetoothSDK.sendIncomingCall(name, TagBoolCallback("updateMobCallStatus ", this))
        } else {
            trySend(null)
            close()
        }
        awaitClose()
    }

    /**
     * Formats period days and the start and end dates on one line.
     */
    class PhysiologicalPeriodSettingForLSToString : PhysiologicalPeriodSetting() {
        override fun toString(): String {
            return "PhysiologicalPeriodSetting" + " periodDays:" + periodDays + " " +
                " startTimeOfMenstrualPeriod " + lastMenstrualPeriodStartDate + "  " +" endTime "+lastMenstrualPeriodEndDate

        }

    }

    override fun fetchHistorySportData(
        historyDataRequest: HistoryDataRequest,
        success: (List<SportData>) -> Unit,
        failure: ((Exception) -> Unit)?
    ) {
        // Delegated to the shared sport adapter, which calls exactly the success or failure lambda
        // supplied.
        sportDataAdapter.getSportData(historyDataRequest, success, failure)
    }

    override fun queryAlarmMaxCount() = callbackFlow<Int> {
        // Completes with no value, so a collector using first() gets NoSuchElementException.
        close()
        awaitClose()
    }

    /**
     * Runs on the IO dispatcher and starts bonding with the GATT device if one exists. It
     * completes the flow right after createBond returns, whatever that call's result, so
     * completion does not mean the bond finished.
     */
    @SuppressLint("MissingPermission")
    internal fun createBondFlow(producerScope: ProducerScope<Any?>) {

        appScope().launch(Dispatchers.IO) {
            BluetoothSDK.getBluetoothGatt()?.device?.createBond()
            producerScope.trySend("")
            producerScope.close()
        }

    }

    /**
     * Each query answers through its own callback. Goals are converted here, and battery, stress
     * monitor, SpO2 monitor and current watchface are handled by their callback classes.
     */
    private fun fetchDeviceStatus(){

        BluetoothSDK.getGoals(object : GoalCallback {
            override fun onSuccess(goal: Goal?) {
                if (goal != null) {
                    (bleConnection as HuaWoWatchControlImpl).onSportTarget(SportTarget().apply {
                        targetActiveDuration = goal.duration
                        targetDistance = goal.distance
                        // The watch's step goal is scaled by 100, so a goal.step of 80 becomes a
                        // target of 8000 steps.
                        targetSteps = goal.step * 100
                        targetCal = goal.calorie
                    })
                }
            }

            override fun onFail(errorCode: Int) = Unit
        })
        //电量
        BluetoothSDK.getBatteryAndChargingState(BatteryStateCallback())
        BluetoothSDK.getStressMonitorEnable(StressMonitorEnableCallback())
        BluetoothSDK.getSpO2MonitorEnable(Spo2MonitorEnableCallback())
        BluetoothSDK.getCurrentWatchfaceIDForLS(CurrentWatchfaceIDForLsCallback())
    }

    /**
     * Incoming calls send only the title. LINE sends title and message, and SMS sends only the
     * message. All other types only log.
     */
    override fun sendMsgToDevice(msgType: MsgType, packageName: String, title: String, msg: String) = callbackFlow<Any?> {
        when (msgType) {
            MsgType.CALL_IN -> BluetoothSDK.sendIncomingCall(title, TagBoolCallback("incoming call ",this@callbackFlow))

            MsgType.LINE -> BluetoothSDK.sendLineNotification(
                title,
                msg,
                TagBoolCallback("send line ",this@callbackFlow)
            )

            MsgType.SMS -> BluetoothSDK.sendMessageNotification(
                msg,
                TagBoolCallback("sendMsgToDevice   $title  $msg ",this@callbackFlow)
            )

            else -> LogUtil2.info("send   sendMsgToDevice   $title  $msg ")
        }
        awaitClose()
    }

    override fun getWatchFunConfigure() = callbackFlow<WatchConfig> {
        // A cached config is emitted at once. close() runs before the block ends, so
        // callbackFlow's awaitClose check is satisfied in this branch. onStart and onStop null the
        // cache, which forces a fresh query after each restart.
        if (watchConfig!=null){
            trySend(watchConfig!!)
            close()
        }
        else{
            // deviceFeaturesCallback receives this helper as well as the producer, and it sends
            // the resulting WatchConfig into the producer.
            BluetoothSDK.getDeviceFeatures(deviceFeaturesCallback(this@HuaWoWatchControlHelper, this, this))
            awaitClose()
        }
    }

    /**
     * Completes the flow on success; on failure either closes it with the error or, if [closeOnError] is false, completes it anyway.
     */
    class TagBoolCallback(val tag: String,val producerScope: ProducerScope<Any?>,val closeOnError: Boolean=true) :
        BoolCallback() {
        /**
         * The tag appears only in the log line. With closeOnError false, a failure still emits
         * null and ends the flow normally.
         */
        override fun onFail(errorCode: Int) {
            LogUtil2.error("HuaWo setting $tag Fail $errorCode ")
            if (closeOnError){
                producerScope.close(HuaWoException(errorCode))
            }else{
                producerScope.trySend(null)
                producerScope.close()
            }
        }

        /**
         * Success always emits null, then completes.
         */
        override fun onSuccess() {
            LogUtil2.info("HuaWo setting $tag succ")
            producerScope.trySend(null)
            producerScope.close()
        }

    }

    /**
     * Unlike TagBoolCallback, success emits an empty string, and failure always ends the flow with
     * HuaWoException.
     */
    class SetBoolCallback(val tag: String, val producerScope: ProducerScope<Any?>) : BoolCallback() {
        override fun onFail(errorCode: Int) {
            LogUtil2.error("HuaWo set $tag Fail $errorCode ")
            producerScope.close(HuaWoException(errorCode))
        }

        override fun onSuccess() {
            LogUtil2.info("HuaWo set $tag succ")
            producerScope.trySend("")
            producerScope.close()
        }
    }

    /**
     * The message carries the SDK error code as "errCode N"; the default code is 0.
     */
    class HuaWoException(errCode: Int = 0) : RuntimeException("errCode $errCode")
}
