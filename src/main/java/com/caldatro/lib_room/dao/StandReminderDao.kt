/*
 * Room DAO that reads or deletes stand-reminder rows matched on ADDRESS, or empties the table.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Query
import com.caldatro.lib_room.table.StandReminderTable

@Dao
interface StandReminderDao {
    /**
     * Returns null when no row matches; with several, the first.
     */
    @Query("SELECT * FROM STAND_REMINDER_ENTITY WHERE ADDRESS = :address")
    fun getDataByMac(address: String): StandReminderTable?

    @Query("DELETE FROM STAND_REMINDER_ENTITY WHERE ADDRESS = (:address)")
    fun deleteByMac(address: String)

    @Query("DELETE FROM STAND_REMINDER_ENTITY")
    fun deleteAllData()
}
