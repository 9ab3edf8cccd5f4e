package com.caldatro.module_home.viewmodel

import android.app.Application
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import helper.HeartDataConverter
import helper.ReportHelper
import java.util.Date

/**
 * Blood-oxygen history for the SpO2 details screen (shared by its day, week, month and year tabs):
 * a day comes from the watch data in the local database, else from the server; a period comes from
 * the server, with today's local readings folded into today's entry (into this month's in a year).
 */
class Spo2ViewModel(application: Application) : BaseViewModel(application) {

    private val repository: HomeRepository by lazy { HomeRepository() }

    private val dayLiveData = StateLiveData<Spo2DetailsBean.Spo2DetailsList>()
    // One per tab, so that a tab shows the answer to its own range only.
    private val weekLiveData = StateLiveData<Spo2DetailsBean>()
    private val monthLiveData = StateLiveData<Spo2DetailsBean>()
    private val yearLiveData = StateLiveData<Spo2DetailsBean>()

    fun getSpo2Details(): StateLiveData<Spo2DetailsBean.Spo2DetailsList> = dayLiveData

    fun getSpo2DetailsData(): StateLiveData<Spo2DetailsBean> = weekLiveData

    fun getMonthDetailsData(): StateLiveData<Spo2DetailsBean> = monthLiveData

    fun getYearDetailsData(): StateLiveData<Spo2DetailsBean> = yearLiveData

    /**
     * The readings of the given day: the local record when there is one, else the server's.
     */
    fun loadDayData(date: Date) {
        val table = LocalDataSource.getSpo2DataByDate(date)
        if (table != null && table.items?.isNotEmpty() == true) {
            LogUtil2.debug(getTag(), "loadDayData database $date")
            dayLiveData.value = ApiSuccessResponse(HeartDataConverter.toSpo2DetailsList(table))
            return
        }
        val params: HashMap<String, Any> = hashMapOf()
        params["startDate"] = DateConverter.getDayStart(date).time / 1000
        params["endDate"] = DateConverter.getDayEnd(date).time / 1000
        params["deviceId"] = ReportHelper.getDeviceId()
        params["timeZone"] = DateUtils2.getTimeZone()
        launch(request = { repository.getSpo2QueryByDay(params) }, success = {
            dayLiveData.value = it
        })
    }

    /**
     * The days (or months) from start to end, from the server.
     */
    fun loadSpo2Details(start: Date, end: Date) {
        val params: HashMap<String, Any> = hashMapOf()
        params["startDate"] = start.time / 1000
        params["endDate"] = end.time / 1000
        params["deviceId"] = ReportHelper.getDeviceId()
        params["timeZone"] = DateUtils2.getTimeZone()
        val target = ReportHelper.ofPeriod(start, end, weekLiveData, monthLiveData, yearLiveData)
        launch(request = { repository.getSpo2DeviceData(params) }, success = {
            target.value = it
        })
    }

    /**
     * The readings of the day that fall in the half hour from slotStart, with their range.
     */
    fun buildChartItem(day: Spo2DetailsBean.Spo2DetailsList, slotStart: Date): Spo2DetailsBean {
        val hour = DateUtils2.formatDate(slotStart, "HH").toInt()
        val half = DateUtils2.formatDate(slotStart, "mm").toInt() / 30
        val items = day.items.orEmpty().filter { it.hour == hour && it.min / 30 == half && it.spo2 > 0 }.toMutableList()
        val slot = Spo2DetailsBean.Spo2DetailsList(recordDate = slotStart, items = items)
        val total = Spo2DetailsBean.Spo2DetailsTotal()
        if (items.isNotEmpty()) {
            total.minSpo2 = items.minOf { it.spo2 }
            total.maxSpo2 = items.maxOf { it.spo2 }
            total.avgSpo2 = items.sumOf { it.spo2 } / items.size
        }
        return Spo2DetailsBean(mutableListOf(slot), total)
    }

    /**
     * (minimum, maximum, the day's start in epoch seconds) of the given day: today from the local
     * database, other days from the list; zero range when there is nothing.
     */
    fun getDaySpo2Range(list: List<Spo2DetailsBean.Spo2DetailsList>, date: Date): Triple<Int, Int, Int> {
        val key = ReportHelper.formatDate(date, "yyyy-MM-dd")
        val detail = (if (key == ReportHelper.formatDate(Date(), "yyyy-MM-dd")) {
            LocalDataSource.getSpo2TodayData()?.let { HeartDataConverter.toSpo2DetailsList(it) }
        } else null) ?: list.firstOrNull { "${it.year}-${it.month}-${it.day}" == key }
        return Triple(detail?.minSpo2 ?: 0, detail?.maxSpo2 ?: 0, (date.time / 1000).toInt())
    }

    /**
     * (minimum, maximum, the month's start in epoch seconds) of the month that starts on
     * monthStart, with today's local readings folded into the current month; zero range when the
     * month has neither (showEmpty: the list has no entry at all).
     */
    fun summarizeMonth(list: List<Spo2DetailsBean.Spo2DetailsList>, monthStart: Date, showEmpty: Boolean): Triple<Int, Int, Int> {
        val key = ReportHelper.formatDate(monthStart, "yyyy-MM")
        val detail = if (showEmpty) null else list.firstOrNull { "${it.year}-${it.month}" == key }
        val today = if (key == ReportHelper.formatDate(Date(), "yyyy-MM")) getDaySpo2Range(emptyList(), Date()) else null
        val min = listOfNotNull(detail?.minSpo2, today?.first).filter { it > 0 }.minOrNull() ?: 0
        return Triple(min, maxOf(detail?.maxSpo2 ?: 0, today?.second ?: 0), (monthStart.time / 1000).toInt())
    }
}
