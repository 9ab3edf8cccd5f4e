package com.caldatro.hayloufun.test

/** An alarm to set on the watch: label, "HH:mm" time, on (1) or off (0), repeat-day mask, one-shot time. */
class Alarm {
    var remark: String = ""
    var time: String = "00:00"
    var isOn: Int = 0
    var repeat: Int = 0
    var timestamp: Long = 0
}
