package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ReminderDao {
    /**
     * Removes every reminder of one device.
     */
    @Query("DELETE FROM REMINDER_ENTITY WHERE ADDRESS = (:address)")
    fun deleteAll(address: String)
}
