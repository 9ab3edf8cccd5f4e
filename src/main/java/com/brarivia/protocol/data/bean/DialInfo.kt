package com.brarivia.protocol.data.bean

/**
 * The watch face shown on the watch: its id (hex text), type and name.
 */
data class DialInfo(val dialId: String, val type: Int = 0, val name: String = "")
