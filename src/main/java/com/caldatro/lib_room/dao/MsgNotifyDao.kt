/*
 * Saves, looks up and deletes MSG_NOTIFY_ENTITY rows by address, or clears the whole table; the
 * generated implementation runs each write in its own transaction.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.MsgNotifyTable

@Dao
interface MsgNotifyDao {
    /**
     * One row per address: saving again for the same device overwrites its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MsgNotifyTable)

    /**
     * Returns null when no row matches; only the first matching row is read.
     */
    @Query("SELECT * FROM MSG_NOTIFY_ENTITY WHERE ADDRESS = :address")
    fun getDataByMac(address: String): MsgNotifyTable?

    @Query("DELETE FROM MSG_NOTIFY_ENTITY WHERE ADDRESS = (:address)")
    fun deleteByMac(address: String)

    @Query("DELETE FROM MSG_NOTIFY_ENTITY")
    fun deleteAllData()
}
