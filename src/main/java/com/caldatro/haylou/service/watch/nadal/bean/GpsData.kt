/*
 * Holds one GPS fix whose fields are mutable and default to zero; @Keep stops shrinkers from
 * removing or renaming it.
 */
package com.caldatro.haylou.service.watch.nadal.bean

import androidx.annotation.Keep

@Keep
data class GpsData(
    var timeStamp: Long = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var speed: Int = 0,
    var state: Int = 0,
    var cog: Int = 0,
)
