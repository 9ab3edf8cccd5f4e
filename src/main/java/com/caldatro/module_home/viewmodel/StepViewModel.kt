package com.caldatro.module_home.viewmodel

import android.app.Application
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import helper.HeartDataConverter
import helper.ReportHelper
import java.util.Date

/**
 * Step history for the step details screen (shared by its day, week, month and year tabs): a day
 * comes from the watch data in the local database, else from the server; a period comes from the
 * server, with today's local figures added by the tabs.
 */
open class StepViewModel(application: Application) : BaseViewModel(application) {

    private val repository: HomeRepository by lazy { HomeRepository() }

    private val dayLiveData = StateLiveData<StepDetailsBean.StepDetailsList>()
    // One per tab, so that a tab shows the answer to its own range only.
    private val weekLiveData = StateLiveData<StepDetailsBean>()
    private val monthLiveData = StateLiveData<StepDetailsBean>()
    private val yearLiveData = StateLiveData<StepDetailsBean>()

    fun stepDetailsState(): StateLiveData<StepDetailsBean.StepDetailsList> = dayLiveData

    fun getStepDetailsLiveData(): StateLiveData<StepDetailsBean> = weekLiveData

    fun getMonthDetailsLiveData(): StateLiveData<StepDetailsBean> = monthLiveData

    fun getYearDetailsLiveData(): StateLiveData<StepDetailsBean> = yearLiveData

    /**
     * The day given as yyyy-MM-dd: the local record when there is one, else the server's.
     */
    fun loadDetails(date: String) {
        val table = LocalDataSource.getStepDataByDateStr(date)
        if (table != null) {
            LogUtil2.debug(getTag(), "loadDetails database $date")
            dayLiveData.value = ApiSuccessResponse(HeartDataConverter.toStepDetailsList(table))
            return
        }
        val day = DateUtils2.parseDate(date)
        val params: HashMap<String, Any> = hashMapOf()
        params["startDate"] = DateConverter.getDayStart(day).time / 1000
        params["endDate"] = DateConverter.getDayEnd(day).time / 1000
        params["deviceId"] = ReportHelper.getDeviceId()
        params["timeZone"] = DateUtils2.getTimeZone()
        launch(request = { repository.getStepQueryByDay(params) }, success = {
            dayLiveData.value = it
        })
    }

    /**
     * The days (or months) from start to end, from the server.
     */
    fun loadStepDetails(start: Date, end: Date) {
        val params: HashMap<String, Any> = hashMapOf()
        params["startDate"] = start.time / 1000
        params["endDate"] = end.time / 1000
        params["deviceId"] = ReportHelper.getDeviceId()
        params["timeZone"] = DateUtils2.getTimeZone()
        val target = ReportHelper.ofPeriod(start, end, weekLiveData, monthLiveData, yearLiveData)
        launch(request = { repository.getStepDeviceData(params) }, success = {
            target.value = it
        })
    }

    /**
     * The entry of the given day (steps, the day, the entry): today from the local
     * database, other days from the list; an empty entry when there is none.
     */
    fun getDayStepData(list: List<StepDetailsBean.StepDetailsList>, date: Date): Triple<Float, Date, StepDetailsBean.StepDetailsList> {
        val detail = if (DateUtils2.daysFromToday(date) == 0) {
            LocalDataSource.getStepDataByDate(Date())?.let { HeartDataConverter.toStepDetailsList(it) }
        } else {
            null
        } ?: list.firstOrNull { "${it.year}-${it.month}-${it.day}" == ReportHelper.formatDate(date, "yyyy-MM-dd") }
        ?: StepDetailsBean.StepDetailsList(recordDate = date)
        return Triple(detail.totalSteps.toFloat(), date, detail)
    }

    /**
     * The entry of the month that starts on monthStart (steps, the month, the entry), with
     * today's local steps added to the current month.
     */
    fun buildEntry(list: List<StepDetailsBean.StepDetailsList>, monthStart: Date): Triple<Number, Date, StepDetailsBean.StepDetailsList> {
        val key = ReportHelper.formatDate(monthStart, "yyyy-MM")
        val detail = list.firstOrNull { "${it.year}-${it.month}" == key }?.copy()
            ?: StepDetailsBean.StepDetailsList(recordDate = monthStart)
        if (key == ReportHelper.formatDate(Date(), "yyyy-MM")) {
            detail.totalSteps += getTodaySteps()
            detail.totalKcal += getTodayKcal()
            detail.totalDistance += getTodayDistance()
        }
        return Triple(detail.totalSteps, monthStart, detail)
    }

    fun getTodaySteps(): Int = LocalDataSource.getStepDataByDate(Date())?.totalSteps ?: 0

    fun getTodayKcal(): Float = LocalDataSource.getStepDataByDate(Date())?.totalKcal ?: 0f

    fun getTodayDistance(): Float = LocalDataSource.getStepDataByDate(Date())?.totalDistance ?: 0f

    /**
     * Whether today's local steps reach the step target.
     */
    fun isTodayReachedTarget(): Boolean = getTodaySteps() >= UserInfoManager.getInstance().stepTargetOrDefault
}
