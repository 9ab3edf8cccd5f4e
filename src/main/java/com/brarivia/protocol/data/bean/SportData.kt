package com.brarivia.protocol.data.bean

/**
 * A workout recorded on the watch: times (milliseconds), totals, per-sport values, the sampled series
 * and the track, and the goal it was run against (targetType, targetValue).
 */
class SportData {
    var startTime: Long = 0
    var endTime: Long = 0
    var recordTime: Long = 0
    var type: Int = 0
    var duration: Int = 0
    var steps: Int = 0
    var cal: Int = 0
    /** Metres. */
    var distance: Int = 0
    var speed: Int = 0
    var epoc: Int = 0
    var maxMet: Int = 0
    var trippedCount: Int = 0
    var longestStreak: Int = 0
    var swimStyle: Int = 0
    var swolf: Int = 0
    var tripTimes: Int = 0
    var paddleCount: Int = 0
    var paddleSpeed: Int = 0
    var avgCadence: Int = 0
    var avgStep: Int = 0
    var avgJump: Int = 0
    var avgTrashFrequency: Int = 0
    var avgHeart: Int = 0
    var heartArray: IntArray? = null
    var speedArray: IntArray? = null
    var hearRateInterval: Int = 0
    var avrHeartRate: Int = 0
    var maxHeartRate: Int = 0
    var minHeartRate: Int = 0
    var sportcounter: Int = 0
    var jumpSpeedArray: IntArray? = null
    var trashFrequencyArray: IntArray? = null
    var stepFrequencyArray: IntArray? = null
    var swimEfficiencyArray: IntArray? = null
    var latlngPoints: List<LatlngPoint> = emptyList()
    var targetType: Int = 0
    var targetValue: Int = 0
}
