package com.caldatro.module_home.bean

import com.caldatro.lib_room.table.StressItem
import java.util.Date

/**
 * Stress (pressure) of a period: one entry per day or month in list, the range over it in total.
 * The server's pressure/queryByPeriod answers in this shape.
 */
data class StressDetailsBean(
    var list: MutableList<StressDetailsList> = mutableListOf(),
    var total: StressDetailsTotal = StressDetailsTotal()
) {
    /**
     * One day (or month). items holds the day's single readings.
     */
    data class StressDetailsList(
        var year: String = "",
        var month: String = "",
        var day: String = "",
        var deviceId: String = "",
        var recordDate: Date = Date(),
        var maxPressure: Int = 0,
        var minPressure: Int = 0,
        var avgPressure: Int = 0,
        var items: MutableList<StressItem> = mutableListOf()
    )

    data class StressDetailsTotal(
        var maxPressure: Int = 0,
        var minPressure: Int = 0,
        var avgPressure: Int = 0
    )
}
