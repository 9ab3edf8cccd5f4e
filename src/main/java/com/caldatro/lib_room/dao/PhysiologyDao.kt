package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Query
import com.caldatro.lib_room.table.PhysiologyTable

@Dao
interface PhysiologyDao {
    @Query("SELECT * FROM PHYSIOLOGY_TABLE ORDER BY currentDate ASC")
    fun loadAllData(): List<PhysiologyTable>
}
