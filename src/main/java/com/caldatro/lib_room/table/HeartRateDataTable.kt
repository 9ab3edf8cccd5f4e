/*
 * Room entity holding one heart-rate row keyed by its record date, with the device address, max,
 * min and average rates, a raw IntArray of readings and a list of timed HeartRateItem readings,
 * stored through DateConverter, IntArrayConverter and HeartRateItemConverter. The companion
 * helpers derive max, min and average from a readings array, skipping zero and negative values.
 * They take arrays rather than a row, so filling the stat fields is left to the caller.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date
import converter.DateConverter
import converter.HeartRateItemConverter
import converter.IntArrayConverter
import kotlin.math.roundToInt

@Entity(tableName = HeartRateDataTable.TABLE_NAME)
@TypeConverters(
    DateConverter::class,
    IntArrayConverter::class,
    HeartRateItemConverter::class,
)
data class HeartRateDataTable(
    @PrimaryKey
    @ColumnInfo(name = "RECORD_DATE")
    var recordDate: Date?,
    @ColumnInfo(name = "BLE_ADDRESS")
    var bleAddress: String? = null,
    @ColumnInfo(name = "MAX_HEART_RATE")
    var maxHeartRate: Int = 0,
    @ColumnInfo(name = "MIN_HEART_RATE")
    var minHeartRate: Int = 0,
    @ColumnInfo(name = "AVERAGE_HEART_RATE")
    var averageHeartRate: Int = 0,
    @ColumnInfo(name = "ITEMS")
    var items: IntArray?,
    @ColumnInfo(name = "NEW_ITEMS")
    var newItems: ArrayList<HeartRateItem>? = null,
    @ColumnInfo(name = "LAST_HR_TIME")
    var lastHrOffset: Int = 0,
) {
    /**
     * Empty row with null date and items, an empty address and zeroed stats.
     */
    constructor() : this(null, "", 0, 0, 0, null)

    /**
     * Leaves max, min and average at 0 and newItems null; nothing here recomputes the stats from
     * items.
     */
    constructor(recordDate: Date?, bleAddress: String?, items: IntArray?) : this(recordDate, bleAddress, 0, 0, 0, items) {
        this.recordDate = recordDate
        this.bleAddress = bleAddress
        this.items = items
    }

    companion object {
        const val TABLE_NAME = "HEART_RATE_DATA_ENTITY"

        /**
         * Items at or below 0 are skipped, while every newItems hrm counts. E.g. items [0, 70, 80]
         * average 75, newItems 90 and 100 average 95, giving (75 + 95) / 2 = 85 with integer
         * division. With no positive items, the result is the newItems average alone.
         */
        fun getHeartRateAVG(items: IntArray, newItems: ArrayList<HeartRateItem>? = null): Int {
            var totalNew = 0
            var totalNewNum = 0
            newItems?.forEach {
                totalNew += it.hrm
                totalNewNum += 1
            }
            // Integer division truncates, so hrm values 90 and 91 give 90.
            totalNew = if (totalNewNum > 0) (totalNew / totalNewNum) else 0
            val hx = ArrayList<Int>()
            for (i in items) {
                if (i > 0) {
                    hx.add(i)
                }
            }
            var total = hx.average()
            // An empty list averages to NaN, which would otherwise make roundToInt below throw.
            if (total.isNaN()) {
                total = 0.0
            }
            // Rounds half up, so items [70, 71] give 71.
            total = total.roundToInt().toDouble()

            return if (totalNew > 0 && total > 0) ((total.toInt() + totalNew) / 2) else maxOf(total.toInt(), totalNew)
        }

        fun getHeartRateMax(items: IntArray): Int {
            val hx = ArrayList<Int>()
            for (i in items) {
                if (i > 0) {
                    hx.add(i)
                }
            }
            // Returns 0 when items is empty or holds no positive value; getHeartRateMin does the
            // same.
            return hx.maxOrNull() ?: 0
        }

        fun getHeartRateMin(items: IntArray): Int {
            val hx = ArrayList<Int>()
            for (i in items) {
                if (i > 0) {
                    hx.add(i)
                }
            }
            return hx.minOrNull() ?: 0
        }
    }


}
