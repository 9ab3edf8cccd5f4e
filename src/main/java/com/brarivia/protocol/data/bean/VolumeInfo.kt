package com.brarivia.protocol.data.bean

/**
 * The phone's music volume shown on the watch: the maximum, the current level, the current level
 * in percent, and the stream.
 */
data class VolumeInfo(
    var maxVolume: Int = 0,
    var currentVolume: Int = 0,
    var volumePercent: Int = 0,
    var streamType: Int = 0,
)
