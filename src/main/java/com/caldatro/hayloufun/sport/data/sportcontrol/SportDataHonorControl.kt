/*
 * Turns watch workout notifications from the btapi device services into the shared sport state
 * kept by SportBaseDataControl. The constructor binds a workout component and a heart-rate
 * component to the first bound device. initWatchDataReceiver registers this object for device
 * notifications, and release unregisters it, so onNotify only runs between those two calls. Each
 * notification is handled by its type. Real-time reports update mWatchSportData and append to
 * sportRunningData's history lists. Operator reports become pause, continue or stop callbacks on
 * the main thread. A summary report is turned into a single SportData and passed to onMergeData
 * from an IO coroutine.
 */
package com.caldatro.hayloufun.sport.data.sportcontrol

import androidx.lifecycle.viewModelScope
import app.di.ServiceLocator
import app.media.SportLogger
import com.hihonor.btapi.component.heartrate.HeartRateComponent
import com.hihonor.btapi.component.workout.DeviceOperatorReport
import com.hihonor.btapi.component.workout.RecordSummaryReport
import com.hihonor.btapi.component.workout.WorkoutComponent
import com.hihonor.btapi.component.workout.WorkoutRealTimeDataReport
import com.hihonor.btapi.data.Notify
import com.hihonor.btapi.device.Device
import com.hihonor.btapi.service.DeviceManagerService
import com.hihonor.btapi.service.HealthService
import com.hihonor.btapi.service.SportService
import com.caldatro.haylou.service.watch.nadal.BoundDeviceHelper
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.lib_common.ktx.toJsonString
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.SportData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SportDataHonorControl(viewModel: BaseViewModel) : SportBaseDataControl(viewModel),
    DeviceManagerService.DeviceNotifyListener {
    internal val TAG = "SportDataHonorControl"
    /**
     * Set once, at construction, for the device BoundDeviceHelper.getFirstDevice() returned then;
     * the summary branch reuses it to switch off operator reports.
     */
    internal val workoutComponent //运动组件
            : WorkoutComponent
    private var isSetRealTimeData = false //是否监听实时数据
    private val heartRateComponent: HeartRateComponent

    /**
     * Both services must already be available from ServiceLocator when this control is built,
     * since the components are fetched only here and never replaced.
     */
    init {
        val sportService = ServiceLocator.getService(SportService::class.java)
        val healthService = ServiceLocator.getService(HealthService::class.java)
        workoutComponent = sportService.getWorkoutComponent(BoundDeviceHelper.getFirstDevice())
        heartRateComponent = healthService.getHeartRateComponent(BoundDeviceHelper.getFirstDevice())
    }

    /**
     * Until this runs, onNotify receives nothing; release performs the matching unregistration.
     */
    override fun initWatchDataReceiver() {
        ServiceLocator.getService(DeviceManagerService::class.java).registerDeviceNotifyListener(this)
    }

    /**
     * 获取设备上报的数据
     */
    override fun onNotify(device: Device, notify: Notify) {
        // The device argument is not checked, so every notification reaching this listener is
        // handled the same way whichever device sent it.
        LogUtil.debugWithTag(TAG, "test_notify type:" + notify.type + " mDataListerer" + mDataListerer)
        when (notify.type) {
            // WORKOUT_REAL_TIME_DATE_REPORT
            5905 -> {
                // A payload of another type yields null, and the let block below then skips the
                // whole update.
                val workoutRealTimeDataReport: WorkoutRealTimeDataReport? = notify.data as? WorkoutRealTimeDataReport
                LogUtil.debugWithTag(
                    TAG,
                    "WORKOUT_REAL_TIME_DATE_REPORT " + notify.toJsonString()
                )
                workoutRealTimeDataReport?.let {
                    mWatchSportData.hr = it.heartRate.toInt()
                    // Calories are divided by 1000 after conversion to Int, with integer
                    // truncation, so 125400 becomes 125.
                    mWatchSportData.kcal = it.calorie.toInt() / 1000
                    mWatchSportData.step = it.step.toInt()
                    mWatchSportData.speed = it.pace.toInt()
                    // This is integer division as well: a distance of 25000 gives 2 here, while
                    // deviceDistance below keeps the fraction as 2.5.
                    mWatchSportData.distance = it.distance.toInt() / 10000
                    mWatchSportData.duration = it.duration.toInt()
                    sportRunningData.step = it.step.toInt()
                    sportRunningData.sportHeart = it.heartRate.toInt()
                    sportRunningData.pace = it.pace.toInt()
                    sportRunningData.sportRealSpace = it.pace.toInt()
                    // The divisor is converted to Float, so this division keeps the fractional
                    // part.
                    sportRunningData.deviceDistance = it.distance / 10000L.toFloat()
                    //更新心率
                    val pace = it.pace
                    // Each real-time report appends one heart-rate and one pace sample, so these
                    // lists grow by one entry per report for the rest of the session.
                    sportRunningData.hrs.add(it.heartRate)
                    sportRunningData.sportSpace.add(pace)
                    // Only sport types 6, 8, 21 and 135 feed an extra list, and any other
                    // SportCache.sportType leaves those lists untouched; for 21 the stored value
                    // is jumpRopeFrequency rather than pace.
                    when (SportCache.sportType) {
                        6, 8 -> sportRunningData.swimEfficiencyList.add(
                            pace
                        )

                        21 -> sportRunningData.jumpSpeedList.add(it.jumpRopeFrequency)
                        135 -> sportRunningData.trashFrequencyList.add(pace)
                    }
                    LogUtil.debugWithTag(
                        TAG,
                        "data sportType:${SportCache.sportType}  mWatchSportData ${mWatchSportData.toJsonString()} sportRunningData${sportRunningData.toJsonString()}"
                    )
                }
            }

            /**
             * 运动操作上报 (WORKOUT_OPERATOR_REPORT)
             */
            5890 -> {
                val deviceOperatorReport: DeviceOperatorReport? = notify.data as? DeviceOperatorReport
                LogUtil.debugWithTag(
                    TAG,
                    "WORKOUT_OPERATOR_REPORT  operatorType:" + deviceOperatorReport?.toJsonString()
                )
                // A null report, or an operator type other than 2, 3, 4 or 6, changes nothing.
                when (deviceOperatorReport?.operatorType) {
                    2, 6  -> {
                        //运动暂停
                        isSetRealTimeData = false
                        // The listener is called on the main thread; if viewModel is null, no
                        // coroutine starts and the state change is not delivered.
                        viewModel?.viewModelScope?.launch(Dispatchers.Main) {
                            mDataListerer?.onSportState(SportState.PAUSE)
                        }
                    }

                    3 -> {
                        //运动继续
                        isSetRealTimeData = true
                        viewModel?.viewModelScope?.launch(Dispatchers.Main) {
                            mDataListerer?.onSportState(SportState.CONTINUE)
                        }
                    }

                    4 -> { //运动结束
                        isSetRealTimeData = false
                        viewModel?.viewModelScope?.launch(Dispatchers.Main) {
                            mDataListerer?.onSportState(SportState.STOP)
                        }
                    }
                }
            }

            /**
             *运动总结上报 (WORKOUT_SUMMARY_REPORT)
             */
            5897 -> viewModel?.viewModelScope?.launch(Dispatchers.IO) {
                // The summary is handled in an IO coroutine, so onMergeData below is also called
                // off the main thread.
                val summary = notify.data as? RecordSummaryReport
                LogUtil.debugWithTag(
                    TAG,
                    "WORKOUT_SUMMARY_REPORT ${notify.toJsonString()} summaryData ${summary?.toJsonString()}"
                )

                // Operator reports are switched off once the summary arrives; the returned value
                // is only logged.
                val setIsOpenWorkoutOperatorReport = workoutComponent.setIsOpenWorkoutOperatorReport(false)
                LogUtil.debugWithTag(
                    TAG,
                    "WORKOUT_SUMMARY_REPORT setIsOpenWorkoutOperatorReport ${setIsOpenWorkoutOperatorReport.toJsonString()}"
                )
                val sportData = mutableListOf<SportData>()
                val data = SportData()
                // If the summary is missing or of another type, the SportData is still sent, but
                // with none of these fields set.
                summary?.let {
                    data.steps = it.step.toInt()
                    data.cal = it.calorie.toInt() / 1000
                    data.duration = it.totalTime.toInt()
                    data.type = it.workoutType.toInt()
                    data.speed = it.speed.toInt()
                    data.distance = it.distance.toInt()
                    data.maxMet = it.oxygenUptake.toInt()//摄氧量
                    // These two fields get fixed values instead of values from the report.
                    data.hearRateInterval = 1
                    data.avrHeartRate = 0
                    data.maxHeartRate = it.hrAbsMaxPeak.toInt() //心率峰值
                    data.minHeartRate = it.hrAbsMinPeak.toInt()//心率最小值
                    data.trippedCount = it.trippedCount.toInt() //绊倒次数
                    data.longestStreak = it.longestStreak.toInt()//绊倒距离
                }
                // The list always holds exactly one entry when it reaches onMergeData.
                sportData.add(data)
                mDataListerer?.onMergeData(sportData)
                SportLogger.log(TAG, "运动结束 WORKOUT_SUMMARY_REPORT sportData ${sportData.toJsonString()}")
            }
        }
    }

    override fun release() {
        super.release()
        // Undoes the registration made in initWatchDataReceiver, after the base class has done its
        // own release.
        ServiceLocator.getService(DeviceManagerService::class.java).unregisterDeviceNotifyListener(this)
    }
}
