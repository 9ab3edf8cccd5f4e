/*
 * Pairs a drawable icon and a string name resource with a tool type.
 */
package com.caldatro.module_device.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ToolItem(@DrawableRes val iconId: Int, @StringRes val nameId: Int, val enumTool: EnumTool)
