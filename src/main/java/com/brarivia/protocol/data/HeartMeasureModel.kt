package com.brarivia.protocol.data

/**
 * Whether the watch measures heart rate by itself at intervals or only when asked.
 */
enum class HeartMeasureModel {
    AUTO,
    MANUAL,
}
