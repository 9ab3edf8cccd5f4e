package com.brarivia.protocol.business.bean

/**
 * The clock format shown on the watch.
 */
enum class TimeFormat {
    DAY_12H,
    DAY_24H,
}
