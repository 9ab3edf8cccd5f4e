/*
 * Pairs a main sport type code with its title string resource.
 */
package com.caldatro.hayloufun.sport.bean

import androidx.annotation.StringRes

data class SportMainTypeBean(
    /**主要运动类型*/
        val type: Int,
        /**主要运动类型 Title*/
        @StringRes val title: Int
)
