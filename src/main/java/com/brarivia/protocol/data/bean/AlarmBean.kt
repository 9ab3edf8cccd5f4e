package com.brarivia.protocol.data.bean

/**
 * An alarm on the watch: its slot, label, "HH:mm" time, on (1) or off (0), repeat-day mask
 * (Monday = bit 0) and, for a one-shot alarm, its time stamp (seconds).
 */
data class AlarmBean(
    var position: Int,
    var remark: String,
    var time: String,
    var isOn: Int,
    var repeat: Int,
    var timestamp: Long,
)
