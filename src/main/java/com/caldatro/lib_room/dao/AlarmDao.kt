package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface AlarmDao {
    @Query("DELETE FROM ALARM_ENTITY")
    fun deleteAllData()
}
