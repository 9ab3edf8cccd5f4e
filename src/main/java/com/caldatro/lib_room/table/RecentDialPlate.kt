package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.TypeConverters
import com.google.gson.Gson
import converter.OtherConfigConverter

/**
 * One file-level Gson instance, shared instead of built per use.
 */
val gson = Gson()

/**
 * A recently used watch face of one project (watch model). type 1 is a DIY face, whose background
 * (otherConfig.dialPlateBg) and preview (dialPrewIcon) are local files.
 */
@Entity(tableName = RecentDialPlate.TABLE_NAME, primaryKeys = ["projectNo", "dialPlateId"])
@TypeConverters(OtherConfigConverter::class)
data class RecentDialPlate(
    @ColumnInfo(name = "projectNo") var projectNo: String,
    @ColumnInfo(name = "dialPlateId") var dialPlateId: String,
    @ColumnInfo(name = "type") var type: Int = 0,
    @ColumnInfo(name = "dialPlateName") var dialPlateName: String = "",
    @ColumnInfo(name = "dialPlateIcon") var dialPrewIcon: String = "",
    @ColumnInfo(name = "dialPlateIcon1") var dialPlateIcon1: String = "",
    @ColumnInfo(name = "dialPlateFile") var dialPlateFile: String = "",
    @ColumnInfo(name = "dialPlateSize") var dialPlateSize: Long = 0,
    @ColumnInfo(name = "updateTime") var updateTime: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "otherConfig") var otherConfig: OtherConfig? = null,
    @ColumnInfo(name = "styleType") var styleType: Int = 0,
) {
    /** Not stored: the screens' favourite mark and plate code. */
    @Ignore
    var isFavorite: Int = 0

    @Ignore
    var plateCode: String = ""

    companion object {
        const val TABLE_NAME = "RecentDialPlateTable"
    }
}
