/*
 * Holds one day of sleep: a total, a list of segments, and a chartTotal that can be set after
 * construction. Every field has a default, so SleepDay() builds an empty day.
 */
package com.caldatro.module_home.bean

import java.util.ArrayList

data class SleepDay(val total: Int = 0, val items: ArrayList<SleepDayItem> = arrayListOf(), var chartTotal: Int = 0) {
    companion object {
        /**
         * Status code for nap segments, compared against SleepDayItem.status.
         */
        const val STATUS_NAP = 999
    }

    data class SleepDayItem(var status: Int = 0,
                            var duration: Int = 0,
                            var startTimeStamp: Long = 0L,
                            var endTimeStamp: Long = 0L,
                            var start: Int = 0,
                            var napStart: String = "", var napEnd: String = "")
}
