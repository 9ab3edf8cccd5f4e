package com.caldatro.module_device.entity

import android.graphics.Bitmap
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.caldatro.lib_room.table.OtherConfig
import java.io.Serializable

/**
 * Gson reads plateId from "eigenvalue" and type from "bigType". imageBitmap is left out of JSON and
 * Java serialization (a Bitmap is neither).
 */
data class DialDetail(
    @Expose(serialize = false, deserialize = false)
    var projectNo: String? = "",
    @SerializedName("bigType")
    var type: Int = 0,
    @SerializedName("eigenvalue")
    var plateId: String,
    @SerializedName("plateFile")
    val plateFile: String?,
    @SerializedName("plateImg1")
    val iconUrl: String?,
    @SerializedName("plateImg2")
    val plateImg2: String?,
    @SerializedName("plateName")
    val name: String?,
    @SerializedName("plateSize")
    val plateSize: Long,
    @SerializedName("isFavorite")
    var isFavorite: Int,
    @SerializedName("plateCode")
    val plateCode: String,
    val otherConfig: OtherConfig? = null,
    var isDefault: Boolean = false,
    @Transient
    var imageBitmap: Bitmap? = null,
    var styleId: Int = 0,
    var isSupportDelete: Boolean = true,
) : Serializable
