/*
 * Loads sleep statistics for day, week, month and year views and publishes them through observable
 * holders for the UI. Day loads use a local sleep record when it has naps or a positive total;
 * otherwise they query the server. Week, month and year loads first check a per-period map of soft
 * references keyed by a date string. On a hit they post the cached bean without a network call; on
 * a miss they send Unix-second bounds, device id and time zone through the base class's request,
 * publish the result and cache any non-null data. Two helpers turn one day or month entry into a
 * one-element SleepWeek list.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.SleepWeek
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import java.lang.ref.SoftReference
import java.util.Date
import helper.HeartDataConverter
import helper.ReportHelper

class SleepViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created on first use; every network load in this class goes through it.
     */
    val repository: HomeRepository by lazy { HomeRepository() }
    var refreshFlag: Boolean = false
    val loadingState = MutableLiveData<Boolean>()

    val bitmapLive = MutableLiveData<Bitmap?>()

    /**
     * Receives both locally converted and network day results. Unlike the period holders, its
     * payload type is non-null.
     */
    val dayData = StateLiveData<SleepDetailsBean.SleepDetailsList>()

    val weekData = StateLiveData<SleepDetailsBean?>()
    val monthData = StateLiveData<SleepDetailsBean?>()
    val yearData = StateLiveData<SleepDetailsBean?>()

    /**
     * Soft references let the garbage collector drop entries under memory pressure. A cleared
     * reference returns null from get(), and the caller then makes a fresh request. Keys come from
     * ReportHelper.getCacheKey, except for month, which uses only the formatted start date.
     */
    private val weekCache = HashMap<String, SoftReference<SleepDetailsBean>>()
    private val monthCache = HashMap<String, SoftReference<SleepDetailsBean>>()
    private val yearCache = HashMap<String, SoftReference<SleepDetailsBean>>()
    private val dayCache = HashMap<String, SoftReference<SleepDetailsBean.SleepDetailsList>>()

    /**
     * # 加载最近一次睡眠数据并打入state
     *
     * 本地没有睡眠或小睡数据时, 先查内存缓存, 再请求当天的数据
     */
    fun loadLatestDay() {

        // This record decides the path: the network is used only when it has no naps and no
        // positive total, which includes a null record.
        val entry = LocalDataSource.getSleepLatestData()
        // Elvis binds tighter than <=, so this reads (totalMinutes ?: 0) <= 0. A record with 0
        // minutes and no naps goes to the network; a record with 420 minutes goes to the local
        // branch.
        if (entry?.napDetails.isNullOrEmpty() && entry?.totalMinutes ?: 0 <= 0) {
            val nowDate = Date()

            // Today is used as both start and end, so the key stays the same for repeated calls
            // within the same day.
            val cacheKey = ReportHelper.getCacheKey(nowDate, nowDate)
            val cached = dayCache[cacheKey]?.get()
            if (cached != null) {
                dayData.value = (ApiSuccessResponse(cached))
                return
            }

            val hashMap = HashMap<String, Any>()
            // Date.time is in milliseconds, and dividing by 1000 gives seconds; for example,
            // 1,700,000,000,000 ms becomes 1,700,000,000.
            val startTimeStamp = DateConverter.getStartOfDay(nowDate).time / 1000
            val endTimeStamp = DateConverter.getEndOfDay(nowDate).time / 1000
            hashMap["startDate"] = startTimeStamp
            hashMap["endDate"] = endTimeStamp
            hashMap["deviceId"] = ReportHelper.getDeviceId()
            hashMap["timeZone"] = DateUtils2.getTimeZone()
            // Each nap is pre-initialised before its duration is read. The result is published and
            // then cached under the key computed before the request.
            request(onRequest = { repository.getSleepQueryByDay(hashMap) }, onSuccess = { stateData ->
                stateData.data?.napDetails?.forEach { it.preInit() }
                if (!stateData.data?.napDetails.isNullOrEmpty()) {

                    // Only set when naps exist, so an empty list leaves the bean's own value. For
                    // example, naps of 20 and 35 give 55.
                    stateData.data!!.napSumDuration =
                        stateData.data?.napDetails?.sumOf { it.duration } ?: 0
                }
                dayData.value = stateData
                stateData.data?.let { dayCache[cacheKey] = SoftReference(it) }


            })


        } else {
            // The entry is non-null here, because a null entry makes the condition above true.
            dayData.value = ApiSuccessResponse(HeartDataConverter.toSleepDetailsList(entry!!))
        }
    }

    /**
     * # 提取当天的数据
     */
    fun findSleepDay(
        list: MutableList<SleepDetailsBean.SleepDetailsList>, targetDate: Date, questToday4DB: Boolean = true
    ): SleepDetailsBean.SleepDetailsList {
        // Returns the first entry whose month/day text contains the target's MM/dd text, or a new
        // empty bean, so callers never receive null.
        val targetDateStr =
            ReportHelper.formatDate(targetDate, "MM/dd")
        return if (list.isEmpty()) SleepDetailsBean.SleepDetailsList()
        else list.firstOrNull { "${it.month}/${it.day}".contains(targetDateStr) } ?: SleepDetailsBean.SleepDetailsList()
    }

    /**
     * 月数据, 缓存键只取开始日期
     */
    fun loadMonthData(
        startDate: Date, endDate: Date
    ) {
        // Two ranges that share a start date but end on different days reuse the same entry.
        val dateKey = ReportHelper.formatDate(startDate, "yyyy-MM-dd")
        val cached = monthCache[dateKey]?.get()
        if (cached != null) {
            LogUtil2.log(TAG, "getSleepMonthData 内存$cached")
            monthData.value = (ApiSuccessResponse(cached))
            return
        }

        val startTimeStamp = startDate.time / 1000
        val endTimeStamp = endDate.time / 1000
        val hashMap =
            HashMap<String, Any>().apply {
                this["startDate"] = startTimeStamp
                this["endDate"] = endTimeStamp
                // WEEK, MONTH and YEAR go to the same repository call; only this field differs.
                this["period"] = "MONTH"
                this["deviceId"] = ReportHelper.getDeviceId()
                this["timeZone"] = DateUtils2.getTimeZone()
            }
        // The full response is published, but only non-null data is cached, so a null result is
        // requested again next time.
        request(onRequest = {
            repository.getSleepDeviceData(hashMap)
        },
            onSuccess = {
                monthData.value = it
                it.data?.let { value -> monthCache[dateKey] = SoftReference(value) }
            }
        )
    }

    fun loadWeekData(
        startDate: Date, endDate: Date
    ) {

        // Unlike month, the key uses both bounds, so each distinct range is cached separately.
        val dateKey = ReportHelper.getCacheKey(startDate, endDate)
        val cached = weekCache[dateKey]?.get()
        if (cached != null) {
            LogUtil2.log(TAG, "getSleepWeekData 内存$cached")
            weekData.value = (ApiSuccessResponse(cached))
            return
        }

        val hashMap =
            HashMap<String, Any>().apply {
                this["startDate"] = startDate.time / 1000
                this["endDate"] = endDate.time / 1000
                this["period"] = "WEEK"
                this["deviceId"] = ReportHelper.getDeviceId()
                this["timeZone"] = DateUtils2.getTimeZone()
            }
        request(onRequest = {
            repository.getSleepDeviceData(hashMap)
        },
            onSuccess = {
                weekData.value = it

                it.data?.let { value -> weekCache[dateKey] = SoftReference(value) }
            }
        )
    }

    fun loadYearData(
        startDate: Date, endDate: Date
    ) {
        // The key uses both bounds, as in loadWeekData.
        val dateKey = ReportHelper.getCacheKey(startDate, endDate)
        val cached = yearCache[dateKey]?.get()
        if (cached != null) {
            LogUtil2.log(TAG, "getStepWeekData 内存$cached")
            yearData.value = (ApiSuccessResponse(cached))
            return
        }
        val startTimeStamp = startDate.time / 1000
        val endTimeStamp = endDate.time / 1000
        val hashMap =
            HashMap<String, Any>().apply {
                this["startDate"] = startTimeStamp
                this["endDate"] = endTimeStamp
                this["period"] = "YEAR"
                this["deviceId"] = ReportHelper.getDeviceId()
                this["timeZone"] = DateUtils2.getTimeZone()
            }
        request(onRequest = {
            repository.getSleepDeviceData(hashMap)
        },

            onSuccess = {
                yearData.value = it
                it.data?.let { value -> yearCache[dateKey] = SoftReference(value) }
            }
        )
    }

    /**
     * Matches the entry whose year/month text equals the target's yyyy/MM exactly. Without a
     * match, an empty bean with default values is used.
     */
    fun buildMonthWeeks(
        list: MutableList<SleepDetailsBean.SleepDetailsList> , targetDate: Date, questToday4DB: Boolean = true

    ): MutableList<SleepWeek> {
        val targetDateStr = DateUtils2.formatDate(targetDate, "yyyy/MM")
        val sleepDetailsList = if(list.isEmpty()) SleepDetailsBean.SleepDetailsList() else(
                list.find { "${it.year}/${it.month}" == targetDateStr } ?: SleepDetailsBean.SleepDetailsList()
                )


        // Codes 1 to 4 hold deep, light, awake and REM minutes, and 999 holds the nap total.
        val deepSleepItem =
            SleepWeek.SleepWeekItem(
                1,
                sleepDetailsList.deepSleepMinutes,
                0
            )
        val lightSleepItem =
            SleepWeek.SleepWeekItem(
                2,
                sleepDetailsList.lightSleepMinutes,
                0
        )
        val awakeSleepItem =
            SleepWeek.SleepWeekItem(
                3,
                sleepDetailsList.awakeSleepMinutes,
                0
            )
        val weekSleepItem =
            SleepWeek.SleepWeekItem(
                4,
                sleepDetailsList.remSleepMinutes,
                0,
        )

        val nap = SleepWeek.SleepWeekItem(
            999,
            sleepDetailsList.napSumDuration,
            0,
        )
        // Item order is fixed as deep, light, awake, REM, nap.
        val mutableList = mutableListOf<SleepWeek.SleepWeekItem>()
        val weekList = mutableListOf<SleepWeek>()
        mutableList.add(deepSleepItem)
        mutableList.add(lightSleepItem)
        mutableList.add(awakeSleepItem)
        mutableList.add(weekSleepItem)
        mutableList.add(nap)
        // The total leaves out awake time: deep 90, light 240, REM 60 and nap 30 give 420, and 15
        // awake minutes are not added.
        weekList.add(
            SleepWeek(
                deepSleepItem.sleepValue + lightSleepItem.sleepValue + weekSleepItem.sleepValue + nap.sleepValue,

                mutableList
            )
        )


        return weekList
    }


    /**
     * Builds the same one-element structure as buildMonthWeeks, but from a given entry with no
     * lookup.
     */
    fun toSleepWeeks(sleepData: SleepDetailsBean.SleepDetailsList): MutableList<SleepWeek> {

        val deepSleepItem =
            SleepWeek.SleepWeekItem(1, sleepData.deepSleepMinutes, 0)
        val lightSleepItem =
            SleepWeek.SleepWeekItem(2, sleepData.lightSleepMinutes, 0)
        val awakeSleepItem =
            SleepWeek.SleepWeekItem(3, sleepData.awakeSleepMinutes, 0)
        val weekSleepItem = SleepWeek.SleepWeekItem(4, sleepData.remSleepMinutes, 0)

        val nap = SleepWeek.SleepWeekItem(999, sleepData.napSumDuration, 0)
        val mutableList = mutableListOf<SleepWeek.SleepWeekItem>()
        val weekList = mutableListOf<SleepWeek>()
        mutableList.add(deepSleepItem)
        mutableList.add(lightSleepItem)
        mutableList.add(awakeSleepItem)
        mutableList.add(weekSleepItem)
        mutableList.add(nap)
        weekList.add(
            SleepWeek(
                deepSleepItem.sleepValue + lightSleepItem.sleepValue + weekSleepItem.sleepValue + nap.sleepValue,
                mutableList
            )
        )


        return weekList

    }


    fun loadDayData(
        date: Date
    ) {
        // This check is the exact negation of the one in loadLatestDay: local data wins when it
        // has naps or a positive total.
        val entry = CommonUtil.getSleepDataTable(date)
        // Either clause being true implies the entry is non-null, so the !! below holds.
        if (!entry?.napDetails.isNullOrEmpty() || entry?.totalMinutes ?: 0 > 0) {
            dayData.value = ApiSuccessResponse(HeartDataConverter.toSleepDetailsList(entry!!))
            return
        }

        val hashMap =
            HashMap<String, Any>().apply {
                // Covers the whole given day, expressed in seconds.
                this["startDate"] = DateConverter.getStartOfDay(date).time / 1000
                this["endDate"] = DateConverter.getEndOfDay(date).time / 1000
                this["deviceId"] = ReportHelper.getDeviceId()
                this["timeZone"] = DateUtils2.getTimeZone()
            }

        // Unlike loadLatestDay, this neither reads nor fills dayCache, so every network-backed
        // call for the same date makes a new request.
        request(onRequest = {
            repository.getSleepQueryByDay(hashMap)
        }, onSuccess = {
                stateData ->
            stateData.data?.napDetails?.forEach { it.preInit() }
            if (!stateData.data?.napDetails.isNullOrEmpty()) {
                // Naps are summed only when present, as in loadLatestDay.
                stateData.data!!.napSumDuration = stateData.data?.napDetails?.sumOf { it.duration } ?: 0
            }
            dayData.value = stateData
            LogUtil2.log(TAG, "getSleepDayData 网络${stateData.data}")
        })

    }
}
