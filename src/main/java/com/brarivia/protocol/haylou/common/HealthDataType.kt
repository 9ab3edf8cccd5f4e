package com.brarivia.protocol.haylou.common

/**
 * The kinds of history data pulled from the watch; code is the kind on the wire, ALL asks for
 * every kind.
 */
enum class HealthDataType(val code: Int) {
    ALL(0),
    STEP(1),
    SLEEP(2),
    HEART(3),
    SPO2(4),
    STRESS(5),
    SPORT(6),
    ACTIVITY_COUNT(7),
}
