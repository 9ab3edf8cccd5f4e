package com.brarivia.protocol.youcy.util

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * What the app keeps about a UTE watch between runs, in shared preferences.
 */
class UteSPUtil private constructor() {

    companion object {
        private const val BIND_PREFS = "ute_bind_info"
        private val INSTANCE = UteSPUtil()

        fun instance(): UteSPUtil = INSTANCE
    }

    /** Forgets the watch's binding, so the next connection binds again. */
    fun clearBindInfo() {
        Utils.getApp().getSharedPreferences(BIND_PREFS, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
