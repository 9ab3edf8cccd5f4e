package com.brarivia.protocol.data.bean

/**
 * A contact on the watch: id, name, number and the colour (r, g, b) shown with it.
 */
data class ContactInfo(
    val id: String,
    val name: String,
    val number: String,
    val colorR: Int = 0,
    val colorG: Int = 0,
    val colorB: Int = 0,
)
