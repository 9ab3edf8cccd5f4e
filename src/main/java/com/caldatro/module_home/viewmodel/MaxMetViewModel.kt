/*
 * Fetches max MET data for the bound watch and exposes it to observers. Each load builds a
 * parameter map, hands the repository call to launchRequest and handles the result in the success
 * callback. The day load writes its result into the shared HealthRepository.instance.dayData.
 * Week, month and year loads each publish to their own StateLiveData and also cache the response's
 * data under a key for the requested date range. Two helper methods take a list of entries and
 * return the maxMet of the first entry whose date text matches a given date.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.module_home.bean.MaxMetDetailsBean
import com.caldatro.module_home.repository.HealthRepository
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData
import helper.ReportHelper
import java.lang.ref.SoftReference
import java.util.Date

class MaxMetViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 使用懒加载，只有第一次调用就会创建
     * repository.
     * 如果不调用，不会创建
     */
    val repository by lazy { HomeRepository() }
    /**
     * 用于存储获取的周数据
     */
    val weekLiveData = StateLiveData<MaxMetDetailsBean>()
    /**
     * 用于存储获取的月数据
     */
    val monthLiveData = StateLiveData<MaxMetDetailsBean>()
    /**
     * 用于存储获取的年数据
     */
    val yearLiveData = StateLiveData<MaxMetDetailsBean>()

    /**
     * 使用 HashMap 存储缓存数据
     * 缓存每个键对应的 MaxMetDetailsBean 对象（实际上是 SoftReference 包裹）
     */
    private val weekCache = HashMap<String, SoftReference<MaxMetDetailsBean>>()
    /**
     * The month and year caches use the same scheme as weekCache: one entry per date-range key,
     * written by the matching load method.
     */
    private val monthCache = HashMap<String, SoftReference<MaxMetDetailsBean>>()
    private val yearCache = HashMap<String, SoftReference<MaxMetDetailsBean>>()

    /**
     * 获取天数据列表
     */
    fun loadDayData() {
        // The day request sends no date range, only the device id and time zone, and asks the
        // repository for the latest record.
        val map = arrayMapOf<String, Any>(
            "deviceId" to ReportHelper.getDeviceId(),//=设备id号
            "timeZone" to DateUtils2.getTimeZone()
        )
        // The full response goes to the shared dayData, so every observer of that LiveData gets
        // it, not just this ViewModel.
        launchRequest(
            block = { repository.queryLatestMaxMetData(map) },
            success = {
                kotlin.run {
                    /**
                     * 天数据存单例
                     */
                    HealthRepository.instance.dayData.value = it
                    LogUtil2.d(tag,"getHeartDayData 网络 $it")
                }
            }
        )
    }

    /**
     * 获取月数据列表
     */
    fun loadMonthData(startDate: Date, endDate: Date) {
        val bleComService = HyApplication.mApp.watchBleComService
        // The Elvis check catches both a null service and a null boundedDevice; either one logs a
        // warning and returns before any request, so monthLiveData is not updated.
        bleComService?.boundedDevice ?: run{
            LogUtil2.w(tag, "没有绑定设备")
            return
        }
        // The key is built before the request, so the success callback stores data under the range
        // that was asked for.
        val cacheKey = ReportHelper.getCacheKey(startDate, endDate)
        val map = arrayMapOf<String, Any>(
            "startDate" to startDate.time / 1000,//=开始时间戳
            "endDate" to endDate.time / 1000,//=结束时间戳
            "deviceId" to ReportHelper.getDeviceId(),//=设备id号
            "timeZone" to DateUtils2.getTimeZone(),//=时区
            "period" to "MONTH",//=周期
        )
        // The LiveData gets the whole response, but only non-null data is cached, and it is
        // wrapped in a SoftReference so the garbage collector can clear it under memory pressure.
        launchRequest(
            block = { repository.getMaxMetDeviceData(map) },
            success = {
                monthLiveData.value = it
                LogUtil2.d(tag,"getHeartMonthData 网络 $it")
                it.data?.let { data ->// 缓存数据
                    monthCache[cacheKey] = SoftReference(data)
                }
            }
        )
    }

    /**
     * 获取周数据列表
     */
    fun loadWeekData(startDate: Date, endDate: Date) {
        val bleComService = HyApplication.mApp.watchBleComService
        bleComService?.boundedDevice ?: run{
            LogUtil2.w(tag, "没有绑定设备")
            return
        }
        val cacheKey = ReportHelper.getCacheKey(startDate, endDate)
        // The keys and values are the same as in the month and year maps, with period set to WEEK;
        // only the map type differs.
        val map = HashMap<String, Any>().apply {
            this["startDate"] = startDate.time / 1000 //=开始时间戳
            this["endDate"] = endDate.time / 1000 //=结束时间戳
            this["period"] = "WEEK"
            this["deviceId"] = ReportHelper.getDeviceId()//=设备id号
            this["timeZone"] = DateUtils2.getTimeZone()//=时区
        }
        launchRequest(
            block = { repository.getMaxMetDeviceData(map) },
            success = {
                weekLiveData.value = it
                LogUtil2.d(tag,"getHeartWeekData 网络 $it")
                it.data?.let { data ->// 缓存数据
                    weekCache[cacheKey] = SoftReference(data)
                }
            }
        )
    }

    /**
     * 获取年数据列表
     */
    fun loadYearData(startDate: Date, endDate: Date) {
        val bleComService = HyApplication.mApp.watchBleComService
        bleComService?.boundedDevice ?: run{
            LogUtil2.w(tag, "没有绑定设备")
            return
        }
        val cacheKey = ReportHelper.getCacheKey(startDate, endDate)
        // Same flow as loadMonthData, with period set to YEAR and results going to yearLiveData
        // and yearCache.
        val map = arrayMapOf<String, Any>(
            "startDate" to startDate.time / 1000, //=开始时间戳
            "endDate" to endDate.time / 1000, //=结束时间戳
            "deviceId" to ReportHelper.getDeviceId(),//=设备id号
            "timeZone" to DateUtils2.getTimeZone(),//=时区
            "period" to "YEAR",
        )
        launchRequest(
            block = { repository.getMaxMetDeviceData(map) },
            success = {
                yearLiveData.value = it
                LogUtil2.d(tag,"getHeartYearData 网络 $it")
                it.data?.let { data ->// 缓存数据
                    yearCache[cacheKey] = SoftReference(data)
                }
            }
        )
    }

    /**
     * Each entry's "month/day" text is tested with contains against the date formatted as "MM/dd",
     * so a match needs the fields to render in that zero-padded form; for example "03/05" matches
     * month "03", day "05".
     */
    fun getMaxMetForDay(stepDataList: List<MaxMetDetailsBean.MaxMetDetailsList>, date: Date): Int {
        val dateString = ReportHelper.formatDate(date, "MM/dd")
        // 遍历stepDataList，查找与date匹配的项
        var stepData = MaxMetDetailsBean.MaxMetDetailsList()
        if (stepDataList.isNotEmpty()){
            for (data in stepDataList) {
                // 检查 月/日 是否包含 dateString
                if ("${data.month}/${data.day}".contains(dateString)) {
                    stepData = data
                    break // 找到匹配项后退出循环
                }
            }
        }
        return stepData.maxMet
    }

    /**
     * Same search as getMaxMetForDay, but it matches "year/month" text against the date formatted
     * as "yyyy/MM", for example "2023/07".
     */
    fun getMaxMetForMonth(stepDataList: List<MaxMetDetailsBean.MaxMetDetailsList>, date: Date): Int {
        val dateString = ReportHelper.formatDate(date, "yyyy/MM")
        // 遍历stepDataList，查找与date匹配的项
        var stepData = MaxMetDetailsBean.MaxMetDetailsList()
        if (stepDataList.isNotEmpty()){
            for (data in stepDataList) {
                // 检查 年/月 是否包含 dateString
                if ("${data.year}/${data.month}".contains(dateString)) {
                    stepData = data
                    break // 找到匹配项后退出循环
                }
            }
        }
        return stepData.maxMet
    }
}
