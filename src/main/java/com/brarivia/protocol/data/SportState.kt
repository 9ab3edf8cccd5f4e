package com.brarivia.protocol.data

/**
 * The state of a workout as the app and the watch exchange it (state is the code on the wire).
 */
enum class SportState(val state: Int) {
    START(1),
    PAUSE(2),
    CONTINUE(3),
    STOP(4),
    UPDATE(5),
}

/** The workout state for a code from the watch; an unknown code reads as STOP. */
fun Int.getSportState(): SportState = SportState.values().firstOrNull { it.state == this } ?: SportState.STOP
