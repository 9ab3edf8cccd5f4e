/*
 * Picks the default watch icon from the cached watch info's shape type: 0 gives the round-watch
 * drawable, any other value gives the band drawable.
 */
@file:JvmName("WatchDataHelperKt")

package com.caldatro.lib_common.bean

import resource.R

fun getWatchDefaultIconResId() =
    if (WatchDataHelper.watchInfoData.watchShapeType == 0) R.drawable.common_svg_default_round_watch else R.drawable.common_svg_band_base

@get:JvmName("watchDefaultIconResIdValue")
val watchDefaultIconResId: Int
    get() = getWatchDefaultIconResId()
