package com.caldatro.hayloufun.sport.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * 运动项目类型
 */
data class SportTypeBean(
    val type: Int,
    @StringRes val title: Int = -1,
    @DrawableRes val iconRes: Int = -1,
    /**主要运动类型*/
    val sportMainType: Int,
    /**主要运动类型 Title*/
    @StringRes val sportMainTypeTitle: Int = -1
)
