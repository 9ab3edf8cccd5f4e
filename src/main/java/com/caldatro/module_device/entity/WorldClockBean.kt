package com.caldatro.module_device.entity

/**
 * A world-clock city and its IANA time-zone id.
 */
data class WorldClockBean(val city: String, val timeZoneId: String)
