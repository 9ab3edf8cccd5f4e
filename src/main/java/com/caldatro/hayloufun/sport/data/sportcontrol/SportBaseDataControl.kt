/*
 * Runs one sport session between the phone and an optional watch: it keeps the session totals in
 * sportRunningData, turns phone distance into kilometres, pace and speed, takes calories and steps
 * from the watch or the phone sensors, and sends each state change to the watch over BLE.
 * startSport must come first, since it takes the wake lock, registers the watch receiver and sends
 * START with the chosen target. updateSportData is then called repeatedly with the elapsed
 * duration, and pause, continue and stop mutate the same updateSportRequest and send it again.
 * Watch packets arriving through SportDataReceiver overwrite mWatchSportData and the heart rate,
 * which the next mergeData reads. release undoes the lock and the receiver and drops the listener
 * and view model.
 */
package com.caldatro.hayloufun.sport.data.sportcontrol

import android.annotation.SuppressLint
import android.content.Context
import android.os.PowerManager
import androidx.lifecycle.viewModelScope
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.SportMapHelper
import com.caldatro.hayloufun.sport.map.control.RunningMapControl
import com.caldatro.hayloufun.sport.viewmodel.SportStartViewModel
import com.caldatro.lib_common.ktx.parseFloatSafe
import com.caldatro.lib_common.ktx.parseIntSafe
import com.caldatro.lib_common.ktx.toJsonString
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.callback.DeviceResponseCallback
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.WatchSportData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.media.SportFormatter
import app.media.SportLogger
import kotlin.math.roundToInt

/**
 * viewModel only supplies the coroutine scope for BLE sends; while it is null, including after
 * release, updateSportState launches nothing.
 */
abstract class SportBaseDataControl(var viewModel: BaseViewModel? = null) : ISportDataControl,
    SportMapHelper.ISportDistanceListener {

    companion object {
        private const val TAG = "SportBaseDataControl"
    }


    /**
     * Receives data updates, watch state changes and merge results; when null those results are
     * dropped.
     */
    var mDataListerer: SportStartViewModel.IDataListerer? = null

    /**
     * Resolved once on first access; a null result is cached too, so a helper that appears later
     * is not picked up here.
     */
    val mControlHelper: WatchControlHelper? by lazy {
        currentWatchControlHelper()
    }

    /**
     * One instance, so the object added in initWatchDataReceiver is the same one removed in
     * release.
     */
    private val mDataReceiver by lazy {
        SportDataReceiver()
    }

    var control: RunningMapControl.IRunningMapControl? = null

    var mSportHelper = SportMapHelper()

    /**
     * A single request object is reused for every state, so fields set earlier, such as targets
     * and sportType, stay in later sends unless overwritten.
     */
    var updateSportRequest = UpdateSportRequest()
    var sportMobileDataControl = SportMobileDataControl()


    private var mWakeLock: PowerManager.WakeLock? = null
    /**
     * Holds zero data in STOP state until the first non-START packet from the watch replaces it.
     */
    var mWatchSportData =
        WatchSportData(0, SportState.STOP)         // 手表运动数据

    var sportRunningData = SportRunningData()
    /**
     * Copied into sportMobileDataControl on every state change so the phone sensors count only
     * while running.
     */
    var isRunning = true


    /**
     * 计算公里
     */
    private fun calculationKm(distance: Float) = NumberUtils.round(distance / 1000f, 3)

    /**
     * 获取唤醒锁，运动中保持CPU运行
     */
    @SuppressLint("InvalidWakeLockTag")
    fun acquireWakeLock() {
        // The null check keeps repeated calls from creating a second lock; the lock is acquired
        // without a timeout and held until releaseWakeLock.
        if (mWakeLock == null) {
            val pm =
                HyApplication.mApp.getSystemService(Context.POWER_SERVICE) as PowerManager
            mWakeLock = pm.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                javaClass.name
            )
            mWakeLock?.acquire()
        }
    }

    private fun releaseWakeLock() {
        if (mWakeLock == null) {
            return
        }
        mWakeLock?.release()
        mWakeLock = null
    }


    /**
     * 合并手表和手机以及其他数据
     */
    open fun mergeData() {
        if (HyApplication.mApp.isWatchConnected()) {
            //如果App 连着手表就用手表的数据合并
            sportRunningData.totalKcal = mWatchSportData.kcal        //手表的卡路里
            sportRunningData.totalSteps = mWatchSportData.step       //步数
        } else {
            // toInt truncates the phone calorie total, so 12.9 becomes 12.
            sportRunningData.totalKcal = sportMobileDataControl.mTotalCal.toInt()       //手机传感器的卡路里
            sportRunningData.totalSteps = sportMobileDataControl.steps  //手机传感器步数
        }
    }

    override fun calculateSpeedDistance(duration: Long, distance: Float) {
        mSportHelper.calculateRealSpeed(duration.toInt(), distance)
        // For sportType 5 the speed is zeroed and distance comes only from the device value,
        // ignoring the phone distance.
        if (SportCache.sportType == 5) {
            sportRunningData.sportRealSpeed =
                0f//实时配速
            sportRunningData.sportRealSpace = sportRunningData.sportRealSpace
            sportRunningData.pace = sportRunningData.pace

            //距离使用手表传过来的距离
            sportRunningData.totalDistance = sportRunningData.deviceDistance
        } else if (SportCache.sportType == 3) {
            //骑行
            val kilometres = calculationKm(distance)
            // Distance in metres is rounded to three decimals of a kilometre: 2500 becomes 2.5,
            // and with duration 900 the pace is 900 / 2.5 = 360.
            sportRunningData.totalDistance = kilometres
            // Skipped at zero distance to avoid dividing by zero; pace keeps its previous value.
            if (kilometres > 0) {
                //计算配速
                sportRunningData.pace =
                    (duration / kilometres).roundToInt()
            }
            sportRunningData.sportRealSpace = mSportHelper.realSpace    //实时速度
            sportRunningData.sportRealSpeed = mSportHelper.realSpeedFloat         //实时配速

            SportLogger.log(
                "SportBaseDataControl",
                "骑行运动的总公里数：kilometres:$kilometres app计算的配速：pace${sportRunningData.sportRealSpeed} sportRealSpace:${sportRunningData.sportRealSpace} sportRealSpeed:${sportRunningData.sportRealSpeed}"
            )
        } else {
            //其他
            val kilometres: Float = calculationKm(distance)
            // Never below the device distance: phone 1.2 km and device 1.5 km give 1.5.
            sportRunningData.totalDistance = kilometres.coerceAtLeast(
                sportRunningData.deviceDistance
            )
            if (kilometres > 0) {
                //计算配速
                sportRunningData.pace =
                    (duration / kilometres).roundToInt()
            }
            // Only positive readings overwrite, so a zero from the helper keeps the last value on
            // screen.
            if (mSportHelper.realSpace > 0) {
                sportRunningData.sportRealSpace = mSportHelper.realSpace    //实时速度
            }

            // The check is on realSpeed while the stored value is realSpeedFloat.
            if (mSportHelper.realSpeed > 0) {
                sportRunningData.sportRealSpeed = mSportHelper.realSpeedFloat         //实时配速
            }

            SportLogger.log(
                "SportBaseDataControl",
                "运动的总公里数：kilometres:$kilometres app计算的配速：pace${sportRunningData.sportRealSpeed} sportRealSpace:${sportRunningData.sportRealSpace} sportRealSpeed:${sportRunningData.sportRealSpeed}"
            )
        }
    }

    override fun startSport() {
        isRunning = true
        acquireWakeLock()
        initWatchDataReceiver()

        sportMobileDataControl.isRunning = isRunning
        sportMobileDataControl.startCalStep()

        updateSportRequest.sportState = SportState.START //开始
        updateSportRequest.sportType = SportCache.sportType
        // Start time is in epoch seconds.
        sportRunningData.startTime = System.currentTimeMillis() / 1000
        // Target value conversions: type 1 truncates to whole units before multiplying, so "2.5"
        // gives 2000; type 2 multiplies by 60, so "30" gives 1800; type 3 multiplies by 1000; type
        // 4 is sent as is. Type 0 clears all three targets, the others set one field and leave the
        // rest, and any other type changes none.
        when (SportCache.sportTargetType.type) {
            "0" -> {
                updateSportRequest.targetDistance = 0
                updateSportRequest.targetCalorie = 0
                updateSportRequest.targetDuration = 0
            }

            "1" -> {
                updateSportRequest.targetDistance =
                    SportCache.sportTargetType.value.parseFloatSafe().toInt() * 1000
            }

            "2" -> {
                updateSportRequest.targetDuration =
                    SportCache.sportTargetType.value.parseIntSafe() * 60
            }

            "3" -> {
                updateSportRequest.targetCalorie =
                    SportCache.sportTargetType.value.parseIntSafe() * 1000
            }

            "4" -> {
                updateSportRequest.targetDistance = SportCache.sportTargetType.value.parseIntSafe()
            }

        }
        updateSportState(updateSportRequest)
        LogUtil.debugWithTag(
            TAG,
            "运动状态 startSport"
        )
    }

    /**
     * Pausing keeps the wake lock and the watch receiver in place.
     */
    override fun pauseSport() {
        isRunning = false
        updateSportRequest.sportState = SportState.PAUSE
        updateSportState(updateSportRequest)
        sportMobileDataControl.isRunning = isRunning
        LogUtil.debugWithTag(
            TAG,
            "运动状态 pauseSport"
        )
    }

    override fun continueSport() {

        isRunning = true
        sportMobileDataControl.isRunning = isRunning
        updateSportRequest.sportState = SportState.CONTINUE
        updateSportRequest.sportType = SportCache.sportType
        updateSportState(updateSportRequest)
        LogUtil.debugWithTag(
            TAG,
            "运动状态 continueSport"
        )
    }

    /**
     * Stopping sends STOP but keeps the wake lock and receiver; release must still be called.
     */
    override fun stopSport() {
        isRunning = false
        updateSportRequest.sportState = SportState.STOP
        updateSportState(updateSportRequest)
        sportMobileDataControl.isRunning = isRunning
        LogUtil.debugWithTag(
            TAG,
            "运动状态 stopSport"
        )
    }

    /**
     * No-op here.
     */
    open fun getWatchHistorySportData(sportRunningData: SportRunningData) {
        //获取手表历史数据
    }

    /**
     * Distance and speed are computed before mergeData, and the request is filled only after both,
     * so it carries this tick's values.
     */
    open fun updateSportData(duration: Long) {
        // 手机
        val mPhoneDistance = mSportHelper.mDistance
        calculateSpeedDistance(duration, mPhoneDistance)
        mergeData()

        sportRunningData.duration = duration

        updateSportRequest.sportState = SportState.UPDATE
        updateSportRequest.dur = sportRunningData.duration.toInt()
        updateSportRequest.step = sportRunningData.step
        // Kilometres are scaled by 10000, so 2.5 km is sent as 25000; realSpeed is scaled by 100,
        // so 12.34 is sent as 1234.
        updateSportRequest.distance = (sportRunningData.totalDistance * 10_000L).toInt()
        updateSportRequest.cal = sportRunningData.totalKcal
        updateSportRequest.realSpace = sportRunningData.sportRealSpace
        updateSportRequest.realSpeed = (sportRunningData.sportRealSpeed * 100).toInt()
        updateSportRequest.speed = sportRunningData.pace

        updateSportState(updateSportRequest)
        // The listener is told right away; updateSportState only launches the send and does not
        // wait for the watch.
        mDataListerer?.onSportDataChanged(sportRunningData)

        LogUtil.debugWithTag(
            TAG,
            "updateSportData updateSportRequest sportType:${SportCache.sportType} ${updateSportRequest.toJsonString()}"
        )

    }

    /**
     * Sends on the IO dispatcher and returns the launched job, or null without a view model;
     * nothing is sent when Bluetooth is not ready, and request errors are swallowed by catch.
     */
    @SuppressLint("CheckResult")
    private fun updateSportState(updateSportRequest: UpdateSportRequest) =
        viewModel?.viewModelScope?.launch(Dispatchers.IO) {
            if (!isBluetoothReady())
                return@launch

            bleRequest {
                SportLogger.log(
                    TAG,
                    "updateSportState  ${updateSportRequest.toJsonString()}"
                )
                currentWatchControlHelper()?.updateSportState(updateSportRequest)
            }.catch {
                // 忽略请求异常
            }
                .collect {
                    if (updateSportRequest.sportState == SportState.STOP) {
                        // 结束运动后不做额外处理
                    }
                }
        }


    /**
     * Registers this control as the helper's distance listener, so the helper's distance callbacks
     * come back here.
     */
    open fun initSportHelper(control: RunningMapControl.IRunningMapControl?) {
        mSportHelper.mControl = control
        mSportHelper.mSportDistanceListener = this
    }


    open fun initWatchDataReceiver() {
        mControlHelper?.getBleConnectionValue()?.addReceiverCallback(mDataReceiver)
    }

    /**
     * Undoes startSport: the wake lock and receiver go first, then the phone sensors and map
     * helper, then the references.
     */
    open fun release() {
        releaseWakeLock()
        mControlHelper?.getBleConnectionValue()?.removeReceiverCallback(mDataReceiver)

        sportMobileDataControl.onRelease()
        mSportHelper.release()
        mDataListerer = null
        viewModel = null
    }

    inner class SportDataReceiver : DeviceResponseCallback() {

        /**
         * START packets are not stored; other packets replace the watch data, and a positive heart
         * rate is kept as current and appended to hrs. Only states other than UPDATE and START are
         * forwarded as state changes.
         */
        override fun onSportDataChanged(sportData: WatchSportData) {
            if (sportData.state != SportState.START) {
                mWatchSportData = sportData
                LogUtil.debug("sportStart heart: " + sportData.hr)
                if (sportData.hr > 0) {
                    sportRunningData.sportHeart = sportData.hr //心率
                    sportRunningData.hrs.add(sportData.hr)
                }
            }
            if (sportData.state != SportState.UPDATE && sportData.state != SportState.START) {
                mDataListerer?.onSportState(sportData.state)
            }

            LogUtil.debugWithTag(
                TAG,
                "onSportDataChanged, data is $sportData"
            )
        }

        /**
         * Carries earlier watch sport records, which the listener is expected to merge.
         */
        override fun onReceiverWatchSportData(data: List<SportData>) {
            //合并数据,这是获取手表之前的运动数据
            mDataListerer?.onMergeData(data)
        }
    }

    /**
     * 合并数据
     *
     * @param data           手表的数据
     * @param sportRunningData APP运动数据
     */
    fun mergeData(
        data: List<SportData>,
        sportRunningData: SportRunningData
    ) {
        // Called at session end with the watch records and the app totals.
        SportLogger.log(
            TAG,
            "运动结束，合并数据 data:${data.toJsonString()} sportRunningData:${sportRunningData.toJsonString()} mDataListerer${mDataListerer}"
        )
        // With watch records, SportFormatter combines them with the app data and the result goes
        // to the listener; with none, the app data is passed on unchanged.
        if (data.isNotEmpty()) {
            val data = SportFormatter.applySportDatas(data, sportRunningData)
            LogUtil.debugWithTag(
                TAG,
                "运动结束，合并数据 结果data:${data.toJsonString()}"
            )
            mDataListerer?.onSportMergeFinish(data)
        } else {
            mDataListerer?.onSportMergeFinish(sportRunningData)
        }
    }
}
