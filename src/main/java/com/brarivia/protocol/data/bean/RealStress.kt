package com.brarivia.protocol.data.bean

/**
 * A stress reading: when it was taken (seconds), its value, and whether the watch measured it by
 * itself.
 */
data class RealStress(val recordData: Long, val value: Int, val isAutoDetect: Boolean)
