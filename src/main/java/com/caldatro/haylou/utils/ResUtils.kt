package com.caldatro.haylou.utils

import com.blankj.utilcode.util.Utils

/** Strings of the app's resources, for code that holds no Context. */
object ResUtils {

    @JvmStatic
    fun getString(resId: Int): String = Utils.getApp().getString(resId)
}
