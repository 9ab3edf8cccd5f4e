/*
 * Stores one SpO2 summary per RECORD_DATE in SP_O2_ENTITY and reads it back, by exact date, open
 * range or newest first. Room runs every write in a transaction, and the LiveData queries re-run
 * whenever this table changes.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.Spo2Table

@Dao
interface Spo2Dao {
    /**
     * One row per day: a row with the same RECORD_DATE is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Spo2Table)

    /**
     * The whole list is written in one transaction, so a failure leaves none of it inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(items: List<Spo2Table>)

    /**
     * Matches on RECORD_DATE alone; the other fields are ignored.
     */
    @Delete
    fun delete(item: Spo2Table)

    /**
     * Returns null when no row has that exact date.
     */
    @Query("SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE = :date")
    fun getSpo2DataByDate(date: Long): Spo2Table?

    /**
     * Both bounds are exclusive.
     */
    @Query("SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE > :startDate and  RECORD_DATE <:endTime ")
    fun getAllStartTime2EndTime(startDate: Long, endTime: Long): List<Spo2Table>

    /**
     * Returns null on an empty table.
     */
    @Query("SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getSpo2LatestDateDesc(): Spo2Table?

    @Query("SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getSpo2LatestLiveData(): LiveData<Spo2Table>

    /**
     * Emits null while no row has that date.
     */
    @Query("SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE = :date")
    fun getSpo2LiveDataByDate(date: Long): LiveData<Spo2Table>

    /**
     * Clears every row, for all dates.
     */
    @Query("DELETE FROM SP_O2_ENTITY")
    fun deleteAllData()

    /**
     * Inclusive: the row at date itself is deleted as well.
     */
    @Query("DELETE FROM SP_O2_ENTITY WHERE RECORD_DATE >= :date")
    fun deleteForGeRecordData(date: Long)
}
