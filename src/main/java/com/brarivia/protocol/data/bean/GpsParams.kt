package com.brarivia.protocol.data.bean

/**
 * The phone's position sent to the watch for its GPS: time window (seconds), latitude and
 * longitude (degrees), accuracy (m) and bearing (degrees).
 */
class GpsParams {
    var startTime: Int = 0
    var endTime: Int = 0
    var gpsLatitude: Double = 0.0
    var gpsLongitude: Double = 0.0
    var accuracy: Float = 0f
    var bearing: Float = 0f
}
