package com.caldatro.lib_room.table

import java.io.Serializable

/**
 * One GPS fix of a sport track: position in degrees and the session second it was taken at.
 */
data class LatlngPoint(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var duration: Long = 0L,
) : Serializable
