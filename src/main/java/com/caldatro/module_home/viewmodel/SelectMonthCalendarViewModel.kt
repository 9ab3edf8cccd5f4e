/*
 * Builds one calendar query from a date and a data type and returns the repository's response for
 * it. The request map carries the start of that day in epoch seconds, the device id and the time
 * zone. The type string picks which repository calendar endpoint gets the map, and any unmatched
 * or null type falls back to the step query.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.bean.CalendarDateBean
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import helper.ReportHelper
import java.util.Date

// 选择月份日历的ViewModel
class SelectMonthCalendarViewModel(application: Application) : BaseViewModel(application) {

    private val repository by lazy { HomeRepository() }

    // 按数据类型获取日历数据
    suspend fun fetchCalendarData(dateType: String?, date: Date): ApiLsResponse<List<CalendarDateBean>>? {
        // The start of the day in milliseconds is divided by 1000 to give whole epoch seconds, for
        // example 1_700_000_000_000 ms becomes 1_700_000_000.
        val long = (DateConverter.getStartOfDay(date).time) / 1000
        var data = HashMap<String, Any>().apply {
            put("startDate", long)
            put("deviceId", ReportHelper.getDeviceId())
            put("timeZone", DateUtils2.getTimeZone())
        }
        // Matching is exact and case-sensitive, so "Step" or null both land in the else branch and
        // query steps.
        return when (dateType) {
            "maxMet" -> repository.getMaxMetQueryCalendar(data)
            "stress" -> repository.getStressQueryCalendar(data)
            "hrm" -> repository.getHrmQueryCalendar(data)
            "spo2" -> repository.getSpo2QueryCalendar(data)
            "step" -> repository.getStepQueryCalendar(data)
            "sleep" -> repository.getSleepQueryCalendar(data)
            else -> repository.getStepQueryCalendar(data)
        }
    }
}
