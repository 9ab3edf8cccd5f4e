package com.caldatro.lib_common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The pictures of the bound watch model, as the server gives them. */
@Parcelize
data class WatchIcon(
    var largeIconUrl: String = "",
    var smallIconUrl: String = ""
) : Parcelable
