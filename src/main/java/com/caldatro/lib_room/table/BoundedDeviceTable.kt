/*
 * Keeps one Room row per bound device in BOUNDED_DEVICE, keyed by ADDRESS, holding its name, kind,
 * position and feature flags. Because the class is Serializable, a whole row can go into an
 * Android Bundle or Intent extra. Room stores the three Boolean flags as INTEGER columns holding 0
 * or 1.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 已绑定设备表: one row per device address.
 */
@Entity(tableName = BoundedDeviceTable.TABLE_NAME)
data class BoundedDeviceTable(
    @PrimaryKey
    @ColumnInfo(name = "ADDRESS") var address: String = "",
    @ColumnInfo(name = "NAME") var name: String? = null,
    @ColumnInfo(name = "TYPE") var type: Int = 0,
    @ColumnInfo(name = "PID") var pid: Int = 0,
    @ColumnInfo(name = "LATITUDE") var latitude: Double = 0.0,
    @ColumnInfo(name = "LONGITUDE") var longitude: Double = 0.0,
    @ColumnInfo(name = "BROADCAST_COUNT") var broadcastCount: String? = null,
    @ColumnInfo(name = "LOCATIONS") var locations: String? = null,
    @ColumnInfo(name = "HAS_EAR_TEST") var hasEarTest: Boolean = false,
    @ColumnInfo(name = "HAS_RESET") var hasReset: Boolean = false,
    @ColumnInfo(name = "HAS_LOW_LATENCY") var hasLowLatency: Boolean = false,
    @ColumnInfo(name = "WATCH_COLOR") var watchColor: Int = 0,
    @ColumnInfo(name = "WATCH_BATTERY_INFO") var watchBatteryInfo: Int = 0,
    @ColumnInfo(name = "WATCH_ADDRESS") var watchAddress: String? = null,
) : Serializable {
    /**
     * Data class equality compares all fourteen columns, not only ADDRESS, so two copies of one
     * device's row differ if any field differs.
     */
    companion object {
        const val TABLE_NAME = "BOUNDED_DEVICE"
    }
}
