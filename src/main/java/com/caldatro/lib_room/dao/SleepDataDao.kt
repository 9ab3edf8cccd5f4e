/*
 * Room data-access interface for SLEEP_DATA_ENTITY, queried by RECORD_DATE and BLE_ADDRESS. Reads
 * come as lists, a nullable row, or LiveData that Room re-runs on every table change.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.SleepDataTable

@Dao
interface SleepDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SleepDataTable)

    @Query("SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAll(): List<SleepDataTable>

    /**
     * Both bounds are exclusive.
     */
    @Query("SELECT * FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE > :startTime and  RECORD_DATE <:endTime ")
    fun getAllStartTime2EndTime(startTime: Long, endTime: Long): List<SleepDataTable>

    @Query("SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAllOrderDesc(): List<SleepDataTable>

    /**
     * Null when the table is empty.
     */
    @Query("SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC  LIMIT 1")
    fun getSleepLatestData(): SleepDataTable?

    @Query("SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC  LIMIT 1")
    fun getSleepLatestLiveData(): LiveData<SleepDataTable>

    /**
     * A single-object result takes the first matching row.
     */
    @Query("SELECT * FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getSleepLiveDataByDate(date: Long): LiveData<SleepDataTable>

    @Query("SELECT * FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getSleepDataByDate(date: Long): SleepDataTable?

    @Query("DELETE FROM SLEEP_DATA_ENTITY WHERE BLE_ADDRESS = (:address)")
    fun deleteByMac(address: String)

    @Query("DELETE FROM SLEEP_DATA_ENTITY")
    fun deleteAllData()

    /**
     * Removes rows recorded at or after date.
     */
    @Query("DELETE FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE >= :date")
    fun deleteForGeRecordData(date: Long)

    /**
     * Same row as getSleepLatestData, wrapped in a list that is empty when the table is empty.
     */
    @Query("SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getOneOrderDesc(): List<SleepDataTable>
}
