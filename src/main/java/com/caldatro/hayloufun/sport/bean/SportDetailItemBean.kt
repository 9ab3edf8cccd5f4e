package com.caldatro.hayloufun.sport.bean

import androidx.annotation.DrawableRes

/**
 * 运动数据格子：数值、名称、图标，type 为 "heartrate" 的格子在手表未连接时不显示数值
 */
data class SportDetailItemBean(
    var value: String,
    var text: String,
    @DrawableRes var resId: Int = 0,
    var type: String = ""
)
