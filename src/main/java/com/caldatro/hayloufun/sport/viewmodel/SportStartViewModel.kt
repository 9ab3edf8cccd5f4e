/*
 * Drives a live workout through one SportBaseDataControl, picked from SportCache.sportScene when
 * the view model is created. The page's location fixes, per-second duration ticks and start,
 * pause, continue and stop commands are all forwarded to that control. Its listener returns watch
 * records, merge results, state changes and live data. After the workout, syncWatchSportData asks
 * for the watch's record and mergeSportData combines it with the phone's data. onCleared releases
 * the control.
 */
package com.caldatro.hayloufun.sport.viewmodel

import android.app.Application
import android.location.Location
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.sportcontrol.SportBaseDataControl
import com.caldatro.hayloufun.sport.data.sportcontrol.SportDataHonorControl
import com.caldatro.hayloufun.sport.data.sportcontrol.SportDataUteControl
import com.caldatro.hayloufun.sport.map.control.RunningMapControl
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.SportData

/**
 * 运动中页面的数据：定位点交给 SportMapHelper 计算距离与配速，开始/暂停/继续/结束经运动控制发给手表，
 * 结束后与手表的运动数据合并。运动控制按 SportCache.sportScene 选择 (2 UTE 手表，4 荣耀手表，其余手机/Haylou 手表)。
 */
class SportStartViewModel(application: Application) : BaseViewModel(application) {

    interface IDataListerer {
        /** 手表的运动记录到达，等待与手机数据合并 */
        fun onMergeData(data: List<SportData>)

        /** 合并完成 */
        fun onSportMergeFinish(sportData: SportRunningData)

        /** 手表的运动状态变化 (暂停、继续、结束) */
        fun onSportState(sportState: SportState)

        /** 每秒的运动数据 */
        fun onSportDataChanged(sportData: SportRunningData?)
    }

    /**
     * Chosen only once: a later change of SportCache.sportScene does not swap the control for this
     * view model.
     */
    val sportRepository: SportBaseDataControl = when (SportCache.sportScene) {
        2 -> SportDataUteControl(this)
        4 -> SportDataHonorControl(this)
        else -> object : SportBaseDataControl(this@SportStartViewModel) {}
    }

    /**
     * Takes the control's object at creation. startSport re-reads it, and updateSportRunningData
     * replaces it.
     */
    var sportRunningData: SportRunningData? = sportRepository.sportRunningData

    private var runningMapControl: RunningMapControl.IRunningMapControl? = null

    /**
     * The listener is kept by the control, not here; passing null detaches it.
     */
    fun setDataListener(listener: IDataListerer?) {
        sportRepository.mDataListerer = listener
    }

    /**
     * The same control is kept for moveToLocation and passed to the control's sport-helper setup.
     */
    fun bindRunningMapControl(control: RunningMapControl.IRunningMapControl?) {
        runningMapControl = control
        sportRepository.initSportHelper(control)
    }

    fun moveToLocation(latitude: Double, longitude: Double) {
        runningMapControl?.moveToLocation(latitude, longitude)
    }

    fun onLocationChanged(
        location: Location,
        latitude: Double,
        longitude: Double,
        accuracy: Float,
        speed: Float,
        duration: Long,
        isRunning: Boolean,
        time: Long
    ) {
        sportRepository.mSportHelper.parseSportData(location, latitude, longitude, accuracy, speed, duration, isRunning, time)
    }

    fun startSport() {
        // Re-read before the type is set, so the type lands on the object the control currently
        // holds.
        sportRunningData = sportRepository.sportRunningData
        sportRunningData?.sportType = SportCache.sportType
        sportRepository.startSport()
    }

    fun pauseSport() = sportRepository.pauseSport()

    fun continueSport() = sportRepository.continueSport()

    fun stopSport() = sportRepository.stopSport()

    /** 每秒由计时器调用：更新时长，重新计算距离、配速与卡路里 */
    fun updateSportDuration(duration: Long) {
        sportRepository.updateSportData(duration)
    }

    fun updateSportRunningData(data: SportRunningData) {
        // Only replaces this reference; the assignment does not reach the control's own
        // sportRunningData.
        sportRunningData = data
    }

    /** 向手表要本次运动的记录，到达后经 IDataListerer.onMergeData 回来 */
    fun syncWatchSportData(data: SportRunningData) {
        sportRepository.getWatchHistorySportData(data)
    }

    fun mergeSportData(data: List<SportData>, sportRunningData: SportRunningData) {
        sportRepository.mergeData(data, sportRunningData)
    }

    /** 页面不可见时轨迹暂不绘制，回来时补画到最新点 */
    fun onPause() = sportRepository.mSportHelper.onPause()

    fun onResume() = sportRepository.mSportHelper.onResume()

    /**
     * The control lives as long as this view model and is released with it.
     */
    override fun onCleared() {
        super.onCleared()
        sportRepository.release()
    }
}
