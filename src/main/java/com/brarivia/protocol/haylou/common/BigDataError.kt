package com.brarivia.protocol.haylou.common

/**
 * Result codes of a big-data (face file) transfer that the watch refuses.
 */
enum class BigDataError(val code: Int) {
    /** The face is already on the watch. */
    PLATE_EXIST(7)
}
