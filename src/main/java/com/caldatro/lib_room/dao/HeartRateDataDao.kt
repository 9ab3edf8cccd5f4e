/*
 * Room data-access interface for HEART_RATE_DATA_ENTITY, queried by the RECORD_DATE timestamp and
 * the BLE_ADDRESS column. Callers write with insert, read plain lists, a nullable row, or LiveData
 * that Room re-runs whenever the table changes, and prune rows by device, by date or all at once.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.HeartRateDataTable

@Dao
interface HeartRateDataDao {
    /**
     * A row whose key collides with a stored one replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: HeartRateDataTable)
    
    @Delete
    fun delete(item: HeartRateDataTable)

    @Query("SELECT * FROM HEART_RATE_DATA_ENTITY")
    fun getAll(): List<HeartRateDataTable>

    /**
     * Both bounds are exclusive, so rows recorded exactly at startTime or endTime are left out.
     */
    @Query("SELECT * FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE > :startTime and  RECORD_DATE <:endTime ")
    fun getAllStartTime2EndTime(startTime: Long, endTime: Long): List<HeartRateDataTable>

    @Query("SELECT * FROM HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAllOrderDesc(): List<HeartRateDataTable>

    /**
     * Room maps a single-object result to the first row, so this yields the newest record.
     */
    @Query("SELECT * FROM HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getHeartLiveDataByDate(): LiveData<HeartRateDataTable>

    @Query("SELECT * FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getHeartRateLiveDataByDate(date: Long): LiveData<HeartRateDataTable>

    @Query("SELECT * FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getHeartDataByDate(date: Long): HeartRateDataTable?

    @Query("DELETE FROM HEART_RATE_DATA_ENTITY WHERE BLE_ADDRESS = (:address)")
    fun deleteByMac(address: String)

    @Query("DELETE FROM HEART_RATE_DATA_ENTITY")
    fun deleteAllData()

    /**
     * Removes rows recorded at or after date.
     */
    @Query("DELETE FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE >= :date")
    fun deleteForGeRecordData(date: Long)

    @Query("SELECT * FROM HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getOneOrderDesc(): List<HeartRateDataTable>

    /**
     * Returns null when no row has a positive average.
     */
    @Query("SELECT * FROM HEART_RATE_DATA_ENTITY  WHERE AVERAGE_HEART_RATE > 0  ORDER BY RECORD_DATE DESC  LIMIT 1")
    fun getHeartLatestAvgGe0Desc(): HeartRateDataTable?
}
