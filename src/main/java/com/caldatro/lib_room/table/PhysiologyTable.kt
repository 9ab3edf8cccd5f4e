/*
 * Room entity storing a physiology state per date, with the row's index within a period and flags
 * marking a period's start and end. The Date primary key is stored through DateConverter.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date
import converter.DateConverter
import com.brarivia.lib_base.utils.DateFormatter

@Entity(tableName = PhysiologyTable.TABLE_NAME)
@TypeConverters(DateConverter::class)
data class PhysiologyTable(
    @PrimaryKey var currentDate: Date,
    @ColumnInfo(name = "CURRENT_STATE")
    var currentState: Int,
    @ColumnInfo(name = "INDEX_OF_PERIOD") var indexOfPeriod: Int,
    @ColumnInfo(name = "IS_PERIOD_START") var isPeriodStart: Boolean,
    @ColumnInfo(name = "IS_PERIOD_END") var isPeriodEnd: Boolean,
) {
    /**
     * Keys the row on the current moment, with zero state and index and both flags false.
     */
    constructor() : this(Date(), 0, 0, false, false)

    companion object {

        /**
         * 表名
         */
        const val TABLE_NAME = "PHYSIOLOGY_TABLE"
    }

    /**
     * Prints the date as yyyy-MM-dd, so two rows whose Dates differ only in time of day print the
     * same.
     */
    override fun toString(): String {
        return "PhysiologyTable(currentDate=${DateFormatter.format(currentDate, "yyyy-MM-dd")}, currentState=$currentState, indexOfPeriod=$indexOfPeriod, isPeriodStart=$isPeriodStart, isPeriodEnd=$isPeriodEnd)"
    }
}
