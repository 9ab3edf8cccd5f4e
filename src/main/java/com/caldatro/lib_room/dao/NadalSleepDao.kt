/*
 * Room data-access interface for NADAL_SLEEP spans. It inserts with replacement, reads spans
 * newest first or within a window, and deletes them by device, by cutoff or all at once.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.NadalSleepTable

@Dao
interface NadalSleepDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: NadalSleepTable)
    
    /**
     * A span matches only if it lies wholly inside [startTime, endTime].
     */
    @Query("SELECT * FROM NADAL_SLEEP WHERE START_TIME >= :startTime and  END_TIME <=:endTime ")
    fun getAllStartTime2EndTime(startTime: Int, endTime: Int): List<NadalSleepTable>

    @Query("SELECT * FROM NADAL_SLEEP ORDER BY START_TIME DESC")
    fun getAll(): MutableList<NadalSleepTable>

    @Query("DELETE FROM NADAL_SLEEP WHERE BLE_ADDRESS = (:address)")
    fun deleteByMac(address: String)

    @Query("DELETE FROM NADAL_SLEEP")
    fun deleteAllData()

    /**
     * Removes spans that start before date.
     */
    @Query("DELETE FROM NADAL_SLEEP WHERE START_TIME < :date")
    fun deleteForGeRecordData(date: Long)
}
