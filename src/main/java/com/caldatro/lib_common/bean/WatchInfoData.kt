/*
 * Parcelable value grouping a watch icon with the watch shape type, height and width.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WatchInfoData(
    var watchIcon: WatchIcon = WatchIcon(),
    var watchShapeType: Int = 0,
    var watchHeight: Int = 0,
    var watchWidth: Int = 0
) : Parcelable
