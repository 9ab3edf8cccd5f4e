package com.caldatro.lib_common.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 全天压力监测
 */
@Parcelize
data class AllDayPressureMonitor(
    var enable: Boolean,
) : Parcelable
