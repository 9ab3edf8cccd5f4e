package com.caldatro.module_home.bean

import com.caldatro.lib_room.table.SpO2Item
import java.util.Date

/**
 * Blood oxygen of a period: one entry per day or month in list, the range over it in total.
 * The server's spo2/queryByPeriod answers in this shape.
 */
data class Spo2DetailsBean(
    var list: MutableList<Spo2DetailsList> = mutableListOf(),
    var total: Spo2DetailsTotal = Spo2DetailsTotal()
) {
    /**
     * One day (or month). items holds the day's single readings.
     */
    data class Spo2DetailsList(
        var year: String = "",
        var month: String = "",
        var day: String = "",
        var deviceId: String = "",
        var recordDate: Date = Date(),
        var maxSpo2: Int = 0,
        var minSpo2: Int = 0,
        var avgSpo2: Int = 0,
        var items: MutableList<SpO2Item>? = mutableListOf()
    )

    data class Spo2DetailsTotal(
        var maxSpo2: Int = 0,
        var minSpo2: Int = 0,
        var avgSpo2: Int = 0
    )
}
