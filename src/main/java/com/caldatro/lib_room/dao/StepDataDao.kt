/*
 * Room DAO for step rows dated by RECORD_DATE: inserts replace on conflict, reads fetch one date,
 * a date range or the newest rows, and deletes go by date, BLE_ADDRESS or the whole table.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.StepDataTable

@Dao
interface StepDataDao {
    /**
     * REPLACE removes any row clashing on a key before inserting, so a resent record overwrites
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: StepDataTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<StepDataTable>)

    @Delete
    fun delete(item: StepDataTable)

    /**
     * Inclusive: rows dated exactly at date are deleted too.
     */
    @Query("DELETE FROM STEP_DATA_ENTITY WHERE RECORD_DATE >= :date")
    fun deleteForGeRecordData(date: Long)

    @Query("DELETE FROM STEP_DATA_ENTITY")
    fun deleteAllData()

    @Query("DELETE FROM STEP_DATA_ENTITY WHERE BLE_ADDRESS = (:address)")
    fun deleteByMac(address: String)

    @Query("SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAll(): List<StepDataTable>

    @Query("SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getStepDataByDate(date: Long): StepDataTable?

    @Query("SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getStepLiveDataByDate(date: Long): LiveData<StepDataTable>

    /**
     * At most one element; empty when the table is.
     */
    @Query("SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getOneOrderDesc(): List<StepDataTable>

    @Query("SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAllOrderDesc(): List<StepDataTable>

    /**
     * Room maps only the first row of this descending result, giving the newest row with steps
     * above zero, or null.
     */
    @Query("SELECT * FROM STEP_DATA_ENTITY WHERE TOTAL_STEPS > 0 ORDER BY RECORD_DATE DESC")
    fun getStepLatestStepGe0Desc(): StepDataTable?

    @Query("SELECT * FROM STEP_DATA_ENTITY WHERE TOTAL_KCAL > 0 ORDER BY RECORD_DATE DESC")
    fun getStepLatestKcalGe0Desc(): StepDataTable?

    @Query("SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getStepLatestLiveData(): LiveData<StepDataTable>

    /**
     * Both bounds exclusive: rows at startDate or endTime are left out.
     */
    @Query("SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE > :startDate and  RECORD_DATE <:endTime ")
    fun getAllStartTime2EndTime(startDate: Long, endTime: Long): List<StepDataTable>
}
