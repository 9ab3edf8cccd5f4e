/*
 * Room entity keeping no-disturb mode settings per address: start and end times as strings, an
 * enable flag and a repeate value.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = NoDisturbModeTable.TABLE_NAME
)
data class NoDisturbModeTable(
    @PrimaryKey
    @ColumnInfo(name = "ADDRESS") var address: String,
    @ColumnInfo(name = "START_TIME") var startTime: String? = null,
    @ColumnInfo(name = "END_TIME") var endTime: String? = null,
    @ColumnInfo(name = "ENABLE") var enable: Int = 0,
    @ColumnInfo(name = "REPEATE") var repeate: Int = 0,
) {
    /**
     * Sets both times to empty strings, not the primary constructor's null defaults.
     */
    constructor() : this("", "", "", 0, 0)

    companion object {
        /**
         * 表名
         */
        const val TABLE_NAME = "NO_DISTURB_MODE_ENTITY"
    }
}
