package com.caldatro.haylou.utils

import com.blankj.utilcode.util.ActivityUtils

/** The app's open screens (utilcode tracks them from Utils.init): leaving the app closes them all. */
class ActivityStackManager private constructor() {

    fun finishAll() = ActivityUtils.finishAllActivities()

    companion object {
        private val shared by lazy { ActivityStackManager() }

        @JvmStatic
        fun getInstance(): ActivityStackManager = shared
    }
}
