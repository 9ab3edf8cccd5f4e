package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.PhysiologyTable

@Dao
interface PhysiologyDao {
    /**
     * One row per day: a record for a day already stored replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PhysiologyTable)

    @Delete
    fun delete(item: PhysiologyTable)

    @Query("SELECT * FROM PHYSIOLOGY_TABLE ORDER BY currentDate ASC")
    fun loadAllData(): List<PhysiologyTable>
}
