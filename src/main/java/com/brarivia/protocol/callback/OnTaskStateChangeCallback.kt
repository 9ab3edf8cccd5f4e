package com.brarivia.protocol.callback

/**
 * Told each new state code (WatchBleState) the command queue publishes.
 */
interface OnTaskStateChangeCallback {

    fun onTaskStateChange(state: Int)
}
