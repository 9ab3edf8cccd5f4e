package com.caldatro.module_device.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One page of the setting guide: its picture and its text.
 */
data class BindGuide(@DrawableRes val guideImgRes: Int, @StringRes val guideStrRes: Int)
