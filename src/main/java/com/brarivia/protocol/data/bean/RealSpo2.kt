package com.brarivia.protocol.data.bean

/**
 * A blood-oxygen reading: when it was taken (seconds) and its value (%).
 */
data class RealSpo2(val recordData: Long, val spo2Value: Int)
