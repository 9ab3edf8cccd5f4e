package com.caldatro.haylou.utils

import com.caldatro.haylou.manager.UserInfoManager
import preferences.AppPreferences

/**
 * The signed-in session: logout drops the token and the user, which also unbinds the watch and
 * closes the user's database.
 */
class AppInfo2 private constructor() {

    fun logout() {
        AppPreferences.saveToken("")
        UserInfoManager.getInstance().setUserInfo(null)
    }

    companion object {
        private val instance = AppInfo2()

        @JvmStatic
        fun getInstance(): AppInfo2 = instance
    }
}
