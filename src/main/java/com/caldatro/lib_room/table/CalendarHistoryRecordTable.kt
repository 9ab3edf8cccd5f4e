/*
 * Maps one calendar history record to a Room table: an _id key, a start and end Date, and four
 * nullable string lists for step, sleep, heart-rate and SpO2 dates, whose columns go through
 * DateConverter and StringListConverter.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date
import converter.DateConverter
import converter.StringListConverter

@Entity(tableName = CalendarHistoryRecordTable.TABLE_NAME)
@TypeConverters(
    DateConverter::class,StringListConverter::class
)
/**
 * _id defaults to 1, so any two records built without an explicit id collide on the primary key.
 */
data class CalendarHistoryRecordTable constructor(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    var _id: Long = 1L,
    @ColumnInfo(name = "START_DATE")
    var startDate: Date? = Date(),
    @ColumnInfo(name = "END_DATE")
    var endDate:  Date? = Date(),
    @ColumnInfo(name = "STEP_DATE_LIST")
    val stepDateList: MutableList<String?>? = ArrayList(),
    @ColumnInfo(name = "SLEEP_DATE_LIST")
    val sleepDateList: MutableList<String?>? = ArrayList(),
    @ColumnInfo(name = "HRM_DATE_LIST")
    val hrmDateList: MutableList<String?>? = ArrayList(),
    @ColumnInfo(name = "SPO2_DATE_LIST")
    val spo2DateList: MutableList<String?>? = ArrayList()
){
    companion object {
        const val TABLE_NAME = "CALENDAR_HISTROY_RECORD_ENDITY"
    }
}
