/*
 * Reads and deletes NO_DISTURB_MODE_ENTITY rows, by address or all at once; this DAO has no
 * insert.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Query
import com.caldatro.lib_room.table.NoDisturbModeTable

@Dao
interface NoDisturbModeDao {
    /**
     * No filter or ORDER BY: returns every address's rows in unspecified order, or an empty list.
     */
    @Query("SELECT * FROM NO_DISTURB_MODE_ENTITY")
    fun loadAll(): List<NoDisturbModeTable>

    @Query("DELETE FROM NO_DISTURB_MODE_ENTITY WHERE ADDRESS = (:address)")
    fun deleteByMac(address: String)

    @Query("DELETE FROM NO_DISTURB_MODE_ENTITY")
    fun deleteAllData()
}
