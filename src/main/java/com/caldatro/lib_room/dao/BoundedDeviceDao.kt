package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.BoundedDeviceTable

@Dao
interface BoundedDeviceDao {
    /**
     * One row per address: binding the same device again overwrites its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: BoundedDeviceTable)

    @Query("SELECT * FROM BOUNDED_DEVICE")
    fun getAll(): List<BoundedDeviceTable>

    @Query("SELECT * FROM BOUNDED_DEVICE")
    fun getBoundedDevLiveDataByDate(): LiveData<List<BoundedDeviceTable>>

    @Query("SELECT * FROM BOUNDED_DEVICE WHERE ADDRESS = :address")
    fun getBoundDeviceByMac(address: String): List<BoundedDeviceTable>

    /**
     * The device bound under this address, or null when none is.
     */
    @Query("SELECT * FROM BOUNDED_DEVICE WHERE ADDRESS = :address LIMIT 1")
    fun getBoundDeviceByMac1(address: String?): BoundedDeviceTable?

    @Query("SELECT * FROM BOUNDED_DEVICE WHERE TYPE = :type")
    fun getBoundDeviceByType(type: Int): List<BoundedDeviceTable>

    @Query("SELECT * FROM BOUNDED_DEVICE WHERE TYPE = :type")
    fun getAllByType(type: Int): List<BoundedDeviceTable>

    /**
     * At most one element; empty when no device of this type is bound.
     */
    @Query("SELECT * FROM BOUNDED_DEVICE WHERE TYPE = :type LIMIT 1")
    fun getOneByType(type: Int): List<BoundedDeviceTable>

    @Query("DELETE FROM BOUNDED_DEVICE WHERE ADDRESS = (:address)")
    fun deleteByMac(address: String)

    @Query("DELETE FROM BOUNDED_DEVICE")
    fun deleteAllData()
}
