package com.brarivia.protocol.data.bean

/**
 * The user's body values and the watch settings sent with them: height (cm), weight (kg), screen
 * time (s), step goal, raise-to-wake, age, sex, temperature unit, time format and distance unit.
 * The unused positions are ones the app always sends as 0.
 */
class DeviceParams(
    var height: Int = 170,
    var weight: Int = 55,
    var brightTime: Int = 5,
    var stepTarget: Int = 8000,
    var raiseUpEnable: Boolean = true,
    var unused1: Int = 0,
    var age: Int = 18,
    var sex: Int = 1,
    var unused2: Int = 0,
    var unused3: Int = 0,
    var temperatureUnit: Int = 0,
    var unused4: Int = 0,
    var timeFormat: Int = 0,
    var distanceFormat: Int = 1,
) {
    var userId: Int = 0

    /** Raise-to-wake, as the watch API names it. */
    val enableScreenWhenWristUp: Boolean
        get() = raiseUpEnable

    override fun toString(): String =
        "DeviceParams(height=$height, weight=$weight, brightTime=$brightTime, stepTarget=$stepTarget, " +
            "raiseUpEnable=$raiseUpEnable, age=$age, sex=$sex, temperatureUnit=$temperatureUnit, timeFormat=$timeFormat, " +
            "distanceFormat=$distanceFormat, userId=$userId)"
}
