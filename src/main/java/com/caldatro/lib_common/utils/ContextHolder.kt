/*
 * Resolves string resources through the application Context that utilcode's Utils.getApp returns.
 */
package com.caldatro.lib_common.utils

import android.content.Context

import com.blankj.utilcode.util.Utils

object ContextHolder {

    fun getContext2(): Context {
        return Utils.getApp()
    }

    fun getStringById(resId: Int): String {
        return getContext2().getString(resId)
    }

    fun getString(resId: Int): String = getStringById(resId)
}
