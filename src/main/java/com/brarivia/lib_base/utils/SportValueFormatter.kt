package com.brarivia.lib_base.utils

/**
 * Sport values as text: a pace (seconds per km or mile) as minutes and seconds, 330 gives 5'30''.
 */
object SportValueFormatter {

    @JvmStatic
    fun secondsToMs(seconds: Int): String = "${seconds / 60}'${String.format("%02d", seconds % 60)}''"

    /** The fastest pace of a workout; "--" when there is none. */
    @JvmStatic
    fun formatMinSpeed(seconds: Int): String = if (seconds <= 0) "--" else secondsToMs(seconds)
}
