/*
 * Serves heart-rate data to the home screens at four granularities: each fetch method posts into
 * its own StateLiveData, which the UI reads through the matching getter. The day fetch tries the
 * local database first and falls back to the network. The week, month and year fetches go straight
 * to the network through HomeRepository and keep the returned payload in a soft-referenced map
 * keyed by ReportHelper.getCacheKey. Every network path returns early when the application has no
 * bound watch. The average and min/max helpers pick one period entry from a list the caller
 * already holds and, for the current day or month, blend in today's record from LocalDataSource.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.lib_common.ktx.averageRounded
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.bean.HeartDetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData

import helper.HeartDataConverter
import helper.ReportHelper

import java.lang.ref.SoftReference
import java.util.Date
import java.util.HashMap

import kotlin.math.max
import kotlin.math.min

class HeartViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first use, so calls that never reach a network request never build the
     * repository.
     */
    private val repository: HomeRepository by lazy { HomeRepository() }

    /**
     * Day results carry a single HeartDetailsList, unlike the week, month and year streams, which
     * carry a whole HeartDetailsBean.
     */
    private val dayLiveData = StateLiveData<HeartDetailsBean.HeartDetailsList>()//日数据
    private val weekLiveData = StateLiveData<HeartDetailsBean>()//周数据
    private val monthLiveData = StateLiveData<HeartDetailsBean>()//月数据
    private val yearLiveData = StateLiveData<HeartDetailsBean>()//年数据

    /**
     * Maps a date-range key to a soft reference, so the garbage collector may clear a cached
     * payload under memory pressure and a lookup can find the key but a null referent. In this
     * class, entries are added only in the fetch success callbacks.
     */
    var dayCache: HashMap<String, SoftReference<HeartDetailsBean>> = hashMapOf()
    var monthCache: HashMap<String, SoftReference<HeartDetailsBean>> = hashMapOf()
    var weekCache: HashMap<String, SoftReference<HeartDetailsBean>> = hashMapOf()

    /**
     * 是否有当天的心率数据
     */
    fun hasTodayData(): Boolean {
        // Looks up today's record by its yyyy-MM-dd string.
        val bloodPresData = LocalDataSource.getHeartDataByDateStr(
            DateUtils2.formatDate(
                Date(), "yyyy-MM-dd"
            )
        )
        val heartDatas = bloodPresData?.items
        return if (bloodPresData == null || heartDatas == null) {
            false
        } else {
            // Only positive samples count, so a record that holds nothing but zeros is treated as
            // having no data.
            heartDatas.filter { it > 0 }.size > 0
        }
    }

    /**
     * 是否查询数据库：questToday4DB 如果在现在则查看数据库
     */
    fun getWeekAverageHeartRate(
        stepDataList: MutableList<HeartDetailsBean.HeartDetailsList>,
        date: Date,
        questToday4DB: Boolean = true
    ): Int {
        val day = ReportHelper.formatDate(date, "MM/dd")
        // Matching is by substring: an entry with month 03 and day 05 builds 03/05, which contains
        // the formatted day. The first match wins, and an empty HeartDetailsList stands in when
        // nothing matches.
        val detail =
            stepDataList.firstOrNull { (it.month + "/" + it.day).contains(day) }
                ?: HeartDetailsBean.HeartDetailsList()
        var average = detail.averageHeartRate
        // For today the list value is replaced rather than combined. Today's record is re-averaged
        // over its positive samples and that average is written back into the returned object. A
        // missing record gives 0 even if the list had a value.
        if (questToday4DB && DateUtils2.daysFromToday(date) == 0) {
            val dayData = LocalDataSource.getHeartDataByDate(Date())
            dayData?.apply {
                val data = items?.filter { it > 0 }
                this.averageHeartRate = data?.let { it.averageRounded() } ?: 0
            }
            average = dayData?.averageHeartRate ?: 0
        }
        return average
    }

    /**
     * 是否查询数据库：questToday4DB 如果在现在则查看数据库
     */
    fun getMonthAverageHeartRate(
        stepDataList: MutableList<HeartDetailsBean.HeartDetailsList>,
        date: Date,
        questToday4DB: Boolean = true
    ): Int {
        val month = ReportHelper.formatDate(date, "yyyy/MM")
        val detail =
            stepDataList.firstOrNull { (it.year + "/" + it.month).contains(month) }
                ?: HeartDetailsBean.HeartDetailsList()
        var average = detail.averageHeartRate
        if (questToday4DB && DateUtils2.isCurrentMonth(date)) {
            val today = LocalDataSource.getHeartDataByDate(Date())
            // The month value is recomputed only when today's stored average is positive. Today's
            // rounded average of positive samples then joins the running total as one more valid
            // day. With a total of 560 over 8 days and today at 70, the result is (70 + 560) / 9 =
            // 70 by integer division.
            if ((today?.averageHeartRate ?: 0) > 0) {
                val averageHeartRateTotal = detail.averageHeartRateTotal
                val todayAverage = today?.items?.filter { it > 0 }?.let { it.averageRounded() } ?: 0
                average = (todayAverage
                        + averageHeartRateTotal) / (detail.validDays + 1)
            }
        }
        return average
    }

    /**
     * 请求日心率数据
     */
    fun fetchDayData(date: Date) {
        //请求sqlite数据
        val data = LocalDataSource.getHeartDataByDate(date)
        val heartDatas = data?.items
        // A local record with at least one sample short-circuits the network: it is converted to a
        // day detail and posted as a success response, then the method returns.
        if (data != null && heartDatas?.isNotEmpty() == true) {
            LogUtil2.debug(getLogTag(), "getHeartDayData \u6570\u636e\u5e93 $data")
            val dayDetail = HeartDataConverter.toDayDetail(data)
            dayLiveData.value = ApiSuccessResponse(data = dayDetail)
            return
        }
        //请求网络数据
        val mApp = HyApplication.mApp
        // Without a bound device no request is made and nothing is posted, so the live data keeps
        // its previous value.
        if (null == mApp.watchBleComService?.boundedDevice) {
            LogUtil2.debug(getLogTag(), "\u6ca1\u6709\u7ed1\u5b9a\u8bbe\u5907")
            return
        }

        val paramsMap: HashMap<String, Any> = hashMapOf()
        // The bounds sent are the start and end of the given day, in epoch seconds.
        paramsMap["startDate"] = DateConverter.getDayStart(date).time / 1000
        paramsMap["endDate"] = DateConverter.getDayEnd(date).time / 1000
        paramsMap["deviceId"] = ReportHelper.getDeviceId()
        paramsMap["timeZone"] = DateUtils2.getTimeZone()
        // On success the response is posted exactly as launch delivers it.
        launch(request = { repository.getHrmQueryByDay(paramsMap) }, success = {
            dayLiveData.value = it
            LogUtil2.info(getLogTag(), "getHeartDayData \u7f51\u7edc $it")

        })
    }

    fun getDayLiveData(): StateLiveData<HeartDetailsBean.HeartDetailsList> {
        return dayLiveData
    }

    /**
     * 是否查询数据库：questToday4DB 如果在现在则查看数据库
     */
    fun getWeekMinMaxHeartRate(
        stepDataList: MutableList<HeartDetailsBean.HeartDetailsList>,
        date: Date,
        questToday4DB: Boolean = true
    ): Pair<Int, Int> {
        val day = ReportHelper.formatDate(date, "MM/dd")
        val detail =
            stepDataList.firstOrNull { (it.month + "/" + it.day).contains(day) }
                ?: HeartDetailsBean.HeartDetailsList()
        // Zero in the selected entry means no reading, so today's value replaces it instead of
        // winning a min comparison against it.
        var mixHeartRate = detail.minHeartRate
        var maxHeartRate = detail.maxHeartRate
        if (questToday4DB && DateUtils2.daysFromToday(date) == 0) {
            val dayData = LocalDataSource.getHeartDataByDate(Date())
            dayData?.apply {
                // With a stored minimum of 62 and today's 58 the result is 58. With a stored 0 the
                // result is simply today's value.
                mixHeartRate =
                    if (mixHeartRate > 0) min(mixHeartRate, minHeartRate) else minHeartRate
                maxHeartRate =
                    if (maxHeartRate > 0) max(maxHeartRate, this.maxHeartRate) else this.maxHeartRate
            }
        }
        // Results are clamped: a negative minimum becomes 0 and a maximum above 220 becomes 220,
        // so 235 is reported as 220.
        return Pair(if (mixHeartRate >= 0) mixHeartRate else 0,
            if (maxHeartRate > 220) 220 else maxHeartRate)
    }

    fun getWeekLiveData(): StateLiveData<HeartDetailsBean> {
        return weekLiveData
    }

    /**
     * 请求周心率数据
     */
    fun fetchWeekData(startDate: Date, endDate: Date) {
        val mApp = HyApplication.mApp
        if (null == mApp.watchBleComService?.boundedDevice) {
            LogUtil2.debug(getLogTag(), "\u6ca1\u6709\u7ed1\u5b9a\u8bbe\u5907")
            return
        }
        //确定缓存key
        val cacheKey = ReportHelper.getCacheKey(startDate, endDate)

        val paramsMap: HashMap<String, Any> = hashMapOf()
        // Unlike the day request, the caller's dates are sent as given, in epoch seconds, with
        // period naming the range type.
        paramsMap["startDate"] = startDate.time / 1000
        paramsMap["endDate"] = endDate.time / 1000
        paramsMap["period"] = "WEEK"
        paramsMap["deviceId"] = ReportHelper.getDeviceId()
        paramsMap["timeZone"] = DateUtils2.getTimeZone()

        // Success always posts the response. The data payload is stored in a cache map under the
        // range key only when it is present, so a response without data is posted but not cached.
        launch(request = { repository.getHeartDeviceData(paramsMap) }, success = {
            weekLiveData.value = it
            LogUtil2.info(getLogTag(), "getHeartWeekData \u7f51\u7edc $it")

            it.data?.apply {
                dayCache[cacheKey] = SoftReference(this)
            }
        })
    }

    fun getMonthLiveData(): StateLiveData<HeartDetailsBean> {
        return monthLiveData
    }

    /**
     * 请求月心率数据
     */
    fun fetchMonthData(startDate: Date, endDate: Date) {
        val mApp = HyApplication.mApp
        if (null == mApp.watchBleComService?.boundedDevice) {
            LogUtil2.debug(getLogTag(), "\u6ca1\u6709\u7ed1\u5b9a\u8bbe\u5907")
            return
        }
        //确定缓存key
        val cacheKey = ReportHelper.getCacheKey(startDate, endDate)

        //请求网络数据
        val paramsMap: ArrayMap<String, Any> = arrayMapOf()
        // Same parameters as the week fetch, except that the map is an ArrayMap and the period is
        // MONTH.
        paramsMap["startDate"] = startDate.time / 1000
        paramsMap["endDate"] = endDate.time / 1000
        paramsMap["deviceId"] = ReportHelper.getDeviceId()
        paramsMap["timeZone"] = DateUtils2.getTimeZone()
        paramsMap["period"] = "MONTH"

        // Posts the response, then caches the non-null payload under the range key, as the week
        // fetch does.
        launch(request = { repository.getHeartDeviceData(paramsMap) }, success = {
            monthLiveData.value = it
            LogUtil2.info(getLogTag(), "getHeartMonthData \u7f51\u7edc $it")

            it.data?.apply {
                monthCache[cacheKey] = SoftReference(this)
            }
        })
    }

    fun getYearLiveData(): StateLiveData<HeartDetailsBean> {
        return yearLiveData
    }

    /**
     * 请求年心率数据
     */
    fun fetchYearData(startDate: Date, endDate: Date) {
        val mApp = HyApplication.mApp
        if (null == mApp.watchBleComService?.boundedDevice) {
            LogUtil2.debug(getLogTag(), "\u6ca1\u6709\u7ed1\u5b9a\u8bbe\u5907")
            return
        }
        //确定缓存key
        val cacheKey = ReportHelper.getCacheKey(startDate, endDate)

        //请求网络数据
        val paramsMap: ArrayMap<String, Any> = arrayMapOf()
        // Same parameters as the month fetch, except that the period is YEAR.
        paramsMap["startDate"] = startDate.time / 1000
        paramsMap["endDate"] = endDate.time / 1000
        paramsMap["deviceId"] = ReportHelper.getDeviceId()
        paramsMap["timeZone"] = DateUtils2.getTimeZone()
        paramsMap["period"] = "YEAR"

        // Posts the response and caches any non-null payload under the requested range key.
        launch(request = { repository.getHeartDeviceData(paramsMap) }, success = {
            yearLiveData.value = it
            LogUtil2.info(getLogTag(), "getHeartYearData \u7f51\u7edc $it")

            it.data?.apply {
                weekCache[cacheKey] = SoftReference(this)
            }
        })
    }

    /**
     * 是否查询数据库：questToday4DB 如果在现在则查看数据库
     */
    fun getMonthMinMaxHeartRate(
        stepDataList: MutableList<HeartDetailsBean.HeartDetailsList>,
        date: Date,
        questToday4DB: Boolean = true
    ): Pair<Int, Int> {
        val month = DateUtils2.formatDate(date, "yyyy/MM")
        // Unlike the week variant, a missing entry yields 0 for both bounds rather than an empty
        // HeartDetailsList, and the month string comes from DateUtils2.
        val detail = stepDataList.firstOrNull { (it.year + "/" + it.month).contains(month) }
        var mixHeartRate = detail?.minHeartRate ?: 0
        var maxHeartRate = detail?.maxHeartRate ?: 0
        // The current month is detected by comparing the yyyy/MM strings of the given date and of
        // now.
        if (questToday4DB && month == DateUtils2.formatDate(Date(), "yyyy/MM")) {
            val dayData = LocalDataSource.getHeartDataByDate(Date())
            dayData?.apply {
                mixHeartRate =
                    if (mixHeartRate > 0) min(mixHeartRate, minHeartRate) else minHeartRate
                maxHeartRate =
                    if (maxHeartRate > 0) max(maxHeartRate, this.maxHeartRate) else this.maxHeartRate
            }
        }
        // The same clamp as the week variant applies: the minimum is floored at 0 and the maximum
        // is capped at 220.
        return Pair(if (mixHeartRate >= 0) mixHeartRate else 0,
            if (maxHeartRate > 220) 220 else maxHeartRate)
    }

}
