/*
 * Room queries over STRESS_ENTITY, keyed by RECORD_DATE: inserts replace, and deletes and lookups
 * go by date.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.StressTable

@Dao
interface StressDao {
    /**
     * One row per day: a row with the same RECORD_DATE is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: StressTable)

    @Delete
    fun delete(item: StressTable)

    /**
     * Returns null when no row has exactly this date.
     */
    @Query("SELECT * FROM STRESS_ENTITY WHERE RECORD_DATE = :date")
    fun getSpo2DataByDate(date: Long): StressTable?

    @Query("SELECT * FROM STRESS_ENTITY WHERE RECORD_DATE > :startDate and  RECORD_DATE <:endTime ")
    fun getAllStartTime2EndTime(startDate: Long, endTime: Long): List<StressTable>

    /**
     * Re-runs whenever STRESS_ENTITY changes and emits the row with the greatest RECORD_DATE, or
     * null if the table is empty.
     */
    @Query("SELECT * FROM STRESS_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getSpo2LatestLiveData(): LiveData<StressTable>

    /**
     * Same query read once, giving a list of at most one row.
     */
    @Query("SELECT * FROM STRESS_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getOneOrderDesc(): List<StressTable>

    @Query("DELETE FROM STRESS_ENTITY")
    fun deleteAllData()

    /**
     * Inclusive cutoff: date 100 removes rows dated 100 and 120.
     */
    @Query("DELETE FROM STRESS_ENTITY WHERE RECORD_DATE >= :date")
    fun deleteForGeRecordData(date: Long)
}
