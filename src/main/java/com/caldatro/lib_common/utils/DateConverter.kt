package com.caldatro.lib_common.utils

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date

/**
 * Between java.time dates and java.util.Date, in the phone's time zone; and the bounds of a day.
 */
object DateConverter {

    @JvmStatic
    fun localDateTimeToDate(dateTime: LocalDateTime): Date = Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant())

    /** The start of that day. */
    @JvmStatic
    fun localDateToDate(date: LocalDate): Date = localDateTimeToDate(date.atStartOfDay())

    @JvmStatic
    fun toLocalDate(date: Date): LocalDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

    /** 00:00:00.000 of the date's day. */
    @JvmStatic
    fun getStartOfDay(date: Date): Date = localDateTimeToDate(toLocalDate(date).atStartOfDay())

    /** 23:59:59.999999999 of the date's day (a Date keeps it as .999). */
    @JvmStatic
    fun getEndOfDay(date: Date): Date = localDateTimeToDate(toLocalDate(date).atTime(LocalTime.MAX))

    // The same conversions under the names the health screens call them by.
    @JvmStatic
    fun toDate(date: LocalDate): Date = localDateToDate(date)

    @JvmStatic
    fun toDate(dateTime: LocalDateTime): Date = localDateTimeToDate(dateTime)

    @JvmStatic
    fun fromLocalDate(date: LocalDate): Date = localDateToDate(date)

    @JvmStatic
    fun fromLocalDateTime(dateTime: LocalDateTime): Date = localDateTimeToDate(dateTime)

    @JvmStatic
    fun getDayStart(date: Date): Date = getStartOfDay(date)

    @JvmStatic
    fun getDayEnd(date: Date): Date = getEndOfDay(date)
}
