/*
 * Room entity holding message-notification settings, one row per device address since ADDRESS is
 * the primary key. Its list columns are stored through the converters declared on the class.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import converter.MsgNotifyItemsConverter
import converter.StringListConverter

@Entity(
    tableName = MsgNotifyTable.TABLE_NAME
)
/**
 * ITEMS and OTHERS_OPEN hold lists, which Room cannot store as columns without these converters.
 */
@TypeConverters(
    MsgNotifyItemsConverter::class,
    StringListConverter::class
)
data class MsgNotifyTable constructor(
    @PrimaryKey
    @ColumnInfo(name = "ADDRESS") var address: String,
    @ColumnInfo(name = "LANGUAGE") var language: String? = "",
    @ColumnInfo(name = "ENABLE") var enable: Int = 0,
    @ColumnInfo(name = "ITEMS") val items: List<MsgNotifyAppItem>? = null,
    @ColumnInfo(name = "OTHERS_OPEN") var othersOpen: MutableList<String>? = null,
) {
    /**
     * Gives an empty address and language, disabled state and null lists.
     */
    constructor() : this("", "", 0, null, null)

    companion object {
        /**
         * 表名
         */
        const val TABLE_NAME = "MSG_NOTIFY_ENTITY"
    }
}
