package com.brarivia.protocol.data.bean

/**
 * The user's body values and the watch settings sent with them: height (cm), weight (kg), screen
 * time (s), step goal, raise-to-wake, age, sex and distance unit.
 */
class DeviceParams(
    var height: Int = 170,
    var weight: Int = 55,
    var brightTime: Int = 5,
    var stepTarget: Int = 8000,
    var raiseUpEnable: Boolean = true,
    var age: Int = 18,
    var sex: Int = 1,
    var distanceFormat: Int = 1,
) {
    var userId: Int = 0

    /** Raise-to-wake, as the watch API names it. */
    val enableScreenWhenWristUp: Boolean
        get() = raiseUpEnable

    override fun toString(): String =
        "DeviceParams(height=$height, weight=$weight, brightTime=$brightTime, stepTarget=$stepTarget, " +
            "raiseUpEnable=$raiseUpEnable, age=$age, sex=$sex, distanceFormat=$distanceFormat, userId=$userId)"
}
