package com.brarivia.protocol.business.bean

/**
 * The distance unit shown on the watch.
 */
enum class DistanceFormat {
    METRIC,
    IMPERIAL,
}
