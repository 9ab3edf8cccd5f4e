package com.caldatro.module_home.bean

import java.util.Date

/**
 * The SpO2 card: the latest synced reading (spo2Value at spo2Data) and the latest single
 * measurement taken from the phone (spo2MeasureValue at spo2MeasureData); the newer one shows.
 */
data class Spo2HomeInfo(
    var spo2Value: Int = 0,
    var spo2Data: Date = Date(0),
    var spo2MeasureValue: Int = 0,
    var spo2MeasureData: Date = Date(0)
)
