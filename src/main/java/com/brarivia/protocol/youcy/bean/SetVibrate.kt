package com.brarivia.protocol.youcy.bean

/**
 * How the watch vibrates for an incoming call: cancelVibrate stops it; otherwise dur and repeat
 * give its length and count, light and lightState the screen light.
 */
data class SetVibrate(val cancelVibrate: Boolean, val dur: Int, val repeat: Int) {
    var light: Int = 0
    var lightState: Int = 0
}
