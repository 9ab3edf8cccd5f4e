package com.caldatro.module_home.stress.viewmodel

import android.app.Application
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.bean.StressDetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import helper.HeartDataConverter
import helper.ReportHelper
import stress.chart.StressChartData
import java.util.Date

/**
 * Stress history for the stress details screen (shared by its day, week, month and year tabs): a
 * day comes from the watch data in the local database, else from the server; a period comes from
 * the server, with today's local readings folded into today's entry.
 */
class StressViewModel(application: Application) : BaseViewModel(application) {

    private val repository: HomeRepository by lazy { HomeRepository() }

    private val dayLiveData = StateLiveData<StressDetailsBean.StressDetailsList>()
    // One per tab, so that a tab shows the answer to its own range only.
    private val weekLiveData = StateLiveData<StressDetailsBean>()
    private val monthLiveData = StateLiveData<StressDetailsBean>()
    private val yearLiveData = StateLiveData<StressDetailsBean>()

    fun getStressDetailsLiveData(): StateLiveData<StressDetailsBean.StressDetailsList> = dayLiveData

    fun getStressDetailsData(): StateLiveData<StressDetailsBean> = weekLiveData

    fun getMonthDetailsData(): StateLiveData<StressDetailsBean> = monthLiveData

    fun getYearDetailsData(): StateLiveData<StressDetailsBean> = yearLiveData

    /**
     * The readings of the given day: the local record when there is one, else the server's.
     */
    fun loadStressDetails(date: Date) {
        val table = LocalDataSource.getStressDataByDate(date)
        if (table != null && table.items?.isNotEmpty() == true) {
            LogUtil2.debug(getTag(), "loadStressDetails database $date")
            dayLiveData.value = ApiSuccessResponse(HeartDataConverter.toStressDetailsList(table))
            return
        }
        val params: HashMap<String, Any> = hashMapOf()
        params["startDate"] = DateConverter.getDayStart(date).time / 1000
        params["endDate"] = DateConverter.getDayEnd(date).time / 1000
        params["deviceId"] = ReportHelper.getDeviceId()
        params["timeZone"] = DateUtils2.getTimeZone()
        launch(request = { repository.getStressQueryByDay(params) }, success = {
            dayLiveData.value = it
        })
    }

    /**
     * The days (or months) from start to end, from the server.
     */
    fun loadStressDetails(start: Date, end: Date) {
        val params: HashMap<String, Any> = hashMapOf()
        params["startDate"] = start.time / 1000
        params["endDate"] = end.time / 1000
        params["deviceId"] = ReportHelper.getDeviceId()
        params["timeZone"] = DateUtils2.getTimeZone()
        val target = ReportHelper.ofPeriod(start, end, weekLiveData, monthLiveData, yearLiveData)
        launch(request = { repository.getStressDeviceData(params) }, success = {
            target.value = it
        })
    }

    /**
     * The chart point of the half hour from slotStart: the range of the day's readings in it.
     */
    fun buildChartData(day: StressDetailsBean.StressDetailsList, slotStart: Date): StressChartData {
        val hour = DateUtils2.formatDate(slotStart, "HH").toInt()
        val half = DateUtils2.formatDate(slotStart, "mm").toInt() / 30
        val values = day.items.orEmpty().filter { it.hour == hour && it.min / 30 == half && it.pressure > 0 }.map { it.pressure }
        if (values.isEmpty()) return StressChartData(time = slotStart)
        return StressChartData(values.sum() / values.size, values.minOrNull() ?: 0, values.maxOrNull() ?: 0, slotStart)
    }

    /**
     * The chart point of the given day: today from the local database, other days from the list.
     */
    fun buildChartData(list: List<StressDetailsBean.StressDetailsList>, date: Date): StressChartData {
        val key = ReportHelper.formatDate(date, "yyyy-MM-dd")
        val detail = (if (key == ReportHelper.formatDate(Date(), "yyyy-MM-dd")) {
            LocalDataSource.getStressDataByDate(Date())?.let { HeartDataConverter.toStressDetailsList(it) }
        } else null) ?: list.firstOrNull { "${it.year}-${it.month}-${it.day}" == key }
        return detail?.let { StressChartData(it.avgPressure, it.minPressure, it.maxPressure, date) } ?: StressChartData(time = date)
    }

    /**
     * The chart point of the month that starts on monthStart; empty when emptyData or when the
     * month has no entry.
     */
    fun buildMonth(list: List<StressDetailsBean.StressDetailsList>, monthStart: Date, emptyData: Boolean): StressChartData {
        if (emptyData) return StressChartData(time = monthStart)
        val key = ReportHelper.formatDate(monthStart, "yyyy-MM")
        val detail = list.firstOrNull { "${it.year}-${it.month}" == key }
        return detail?.let { StressChartData(it.avgPressure, it.minPressure, it.maxPressure, monthStart) } ?: StressChartData(time = monthStart)
    }
}
