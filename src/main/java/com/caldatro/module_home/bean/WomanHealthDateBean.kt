package com.caldatro.module_home.bean

import java.time.LocalDate

/**
 * The state of one calendar day: 1 period, 2 safe, 3 fertile, 4 ovulation day, 5 predicted
 * period, 6 first and 7 last day of a predicted period.
 */
data class WomanHealthDateBean(
    var localDate: LocalDate,
    var state: Int
)
