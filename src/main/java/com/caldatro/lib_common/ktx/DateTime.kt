/*
 * Shifts epoch-millisecond Longs by zone offsets and turns them into day starts. addZoneOffset and
 * removeZoneOffset add and subtract the device zone's offset, and toGmt8Millis adds a fixed eight
 * hours. The startOfDay functions read year, month and day in one zone and return midnight of that
 * date in China time, which toDayStart turns back into device-local midnight.
 */
package com.caldatro.lib_common.ktx

import com.caldatro.haylou.utils.LogUtil2 as LogUtil
import com.brarivia.lib_base.utils.logTag
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * 时间戳转 8时区毫秒
 */
fun Long.toGmt8Millis(): Long {
    //获取东8区时间
    val calendar = Calendar.getInstance()
    calendar.timeZone = TimeZone.getTimeZone("GMT+08")
    calendar.timeInMillis = this
    val millis = calendar.get(Calendar.ZONE_OFFSET)
    val dd = calendar.get(Calendar.DST_OFFSET)
    // In the GMT+08 calendar ZONE_OFFSET is 8 hours and DST_OFFSET is 0, so 0 becomes 28,800,000.
    calendar.add(
        Calendar.MILLISECOND,
        millis + dd
    )
    return calendar.timeInMillis
}

/**
 * 获取当前时间的当天开始时间
 */
fun Long.startOfDayCtt(): Long {
    // Year, month and day come from the device's default zone, while midnight is taken in China
    // time.
    val date = Date(this)
    val year = SimpleDateFormat("yyyy").format(date).toInt()
    val month = SimpleDateFormat("MM").format(date).toInt()
    val day = SimpleDateFormat("dd").format(date).toInt()
    val time = LocalDate.of(year, month, day)
    return Date.from(time.atStartOfDay(ZoneId.of("CTT", ZoneId.SHORT_IDS)).toInstant()).time
}




/**
 * 添加时区偏移毫秒
 */
fun Long.addZoneOffset(): Long {
    if (this==0L){
        return 0
    }
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    val millis = calendar.get(Calendar.ZONE_OFFSET)
    val dd = calendar.get(Calendar.DST_OFFSET)
    // Adds the device zone's offset at this instant, e.g. +3,600,000 in a zone one hour ahead of
    // UTC with no daylight saving.
    calendar.add(Calendar.MILLISECOND, millis + dd)
    return calendar.timeInMillis
}


/**
 * 获取当前时间的当天开始时间
 */
fun Long.startOfDayUtc(): Long {
    val date = Date(this)
    val yearFormat = SimpleDateFormat("yyyy")
    val monthFormat = SimpleDateFormat("MM")
    val dayFormat = SimpleDateFormat("dd")
    // Unlike startOfDayCtt, the date fields are read in UTC; midnight is still taken in China
    // time.
    yearFormat.timeZone = TimeZone.getTimeZone("UTC")
    monthFormat.timeZone = TimeZone.getTimeZone("UTC")
    dayFormat.timeZone = TimeZone.getTimeZone("UTC")
    val year = yearFormat.format(date).toInt()
    val month = monthFormat.format(date).toInt()
    val day = dayFormat.format(date).toInt()
    val time = LocalDate.of(year, month, day)
    val utcTime = Date.from(time.atStartOfDay(ZoneId.of("CTT", ZoneId.SHORT_IDS)).toInstant()).time
    LogUtil.d(this@startOfDayUtc.logTag, "saveDevicePredictionRecord2DB year${year} month${month} day${day}  data $utcTime")
    return utcTime
}


fun Long.removeZoneOffset(): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // The offset is read at this instant, so it undoes addZoneOffset only when both instants share
    // the same offset.
    val millis = calendar.get(Calendar.ZONE_OFFSET)
    val dd = calendar.get(Calendar.DST_OFFSET)
    // 减去时区偏移时间
    calendar.add(Calendar.MILLISECOND, -(millis + dd))
    return calendar.timeInMillis
}

fun gMT8Millis(millis: Long): Long = millis.toGmt8Millis()

/** Local midnight of the day a day key (midnight China time, startOfDayCtt) names. */
fun Long.toDayStart(): Long =
    Instant.ofEpochMilli(this).atZone(ZoneId.of("CTT", ZoneId.SHORT_IDS)).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
