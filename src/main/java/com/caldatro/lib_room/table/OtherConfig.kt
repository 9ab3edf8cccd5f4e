/*
 * Gson-mapped, Serializable pair of a font colour and a dial plate background string.
 */
package com.caldatro.lib_room.table

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OtherConfig constructor(
    @SerializedName("fontColor")
    var fontColor: Int = 0,
    @SerializedName("dialPlateBg")
    var dialPlateBg: String = "",
) : Serializable
