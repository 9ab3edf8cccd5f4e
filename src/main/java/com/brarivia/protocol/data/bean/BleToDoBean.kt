package com.brarivia.protocol.data.bean

/**
 * A to-do item on the watch: when it is due and was made (seconds), its date and time, type,
 * repeat type and repeat data, title and content.
 */
data class BleToDoBean(
    val timestamps: Long,
    val createTimestamps: Long,
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int,
    val type: Int,
    val repeatType: Int,
    val repeatData: Int,
    val title: String,
    val content: String,
)
