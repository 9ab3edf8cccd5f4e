/*
 * Room entity for the REMINDER_ENTITY table, with one row per reminder keyed by the string ID.
 * @Parcelize generates the Parcelable code, so a row can be put in an Intent or Bundle. Only id
 * and reminderType lack defaults and must always be passed.
 */
package com.caldatro.lib_room.table

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

@Entity(tableName = ReminderTable.TABLE_NAME)
@Parcelize
data class ReminderTable(

    /** 主键 */
    @PrimaryKey
    @ColumnInfo(name = "ID") var id: String,

    @ColumnInfo(name = "ADDRESS") var address: String? = null,

    @ColumnInfo(name = "TURN") var turn: Int = 0,

    @ColumnInfo(name = "NAME") var name: String? = null,

    /**
     * 闹钟时间
     */
    @ColumnInfo(name = "TIME") var time: String? = null,

    @ColumnInfo(name = "ENABLE") var enable: Int = 0,

    @ColumnInfo(name = "REPEATE") var repeate: Int = 0,

    @ColumnInfo(name = "TIMESTAMP") var timestamp: Long = 0,

    /**
     * 提醒类型
     */
    @ColumnInfo(name = "TYPE") var reminderType: String,

    ) : Parcelable {
    companion object {
        const val TABLE_NAME = "REMINDER_ENTITY"
    }
}
