package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * The calendar record table (which days hold step, sleep, heart-rate and SpO2 data).
 */
@Dao
interface CalendarHistoryRecordDao {
    @Query("DELETE FROM CALENDAR_HISTROY_RECORD_ENDITY")
    fun deleteAllData()
}
