package com.brarivia.protocol.data.bean

/**
 * A point of a workout track (degrees).
 */
data class LatlngPoint(val latitude: Double, val longitude: Double)
