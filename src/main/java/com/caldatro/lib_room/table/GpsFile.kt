/*
 * Records GPS files in the Room table GPS_FILE, keyed by md5. Two files with the same md5
 * therefore share one row, whatever their url or name. Its column names are lower case, unlike the
 * other tables here.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A downloaded GPS assistance (AGPS) file, keyed by its md5.
 */
@Entity(tableName = GpsFile.TABLE_NAME)
data class GpsFile(
    @PrimaryKey
    @ColumnInfo(name = "md5") var md5: String = "",
    @ColumnInfo(name = "url") var url: String? = null,
    @ColumnInfo(name = "name") var name: String? = null,
    @ColumnInfo(name = "ver_time") var verTime: String? = null,
    @ColumnInfo(name = "data_type") var dataType: Int = 0,
    @ColumnInfo(name = "nav_sys") var navSys: Int = 0,
    @ColumnInfo(name = "size") var size: Int = 0,
) {
    companion object {
        const val TABLE_NAME = "GPS_FILE"
    }
}
