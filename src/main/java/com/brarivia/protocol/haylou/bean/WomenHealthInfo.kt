package com.brarivia.protocol.haylou.bean

/**
 * The menstrual-cycle settings on a Haylou watch: period length and cycle length (days), the last
 * period's start date, when the settings were made (stamp and date), and the check flag.
 */
data class WomenHealthInfo(
    var duration: Int = 0,
    var period: Int = 0,
    var lastYear: Int = 0,
    var lastMonth: Int = 0,
    var lastDay: Int = 0,
    var setTimestamps: Int = 0,
    var setYear: Int = 0,
    var setMonth: Int = 0,
    var setDay: Int = 0,
    var check: Int = 0,
)
