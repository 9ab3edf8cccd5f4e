package com.caldatro.haylou.utils

import com.caldatro.haylou.manager.UserInfoManager
import preferences.AppPreferences

/**
 * The signed-in session: logout drops the token and the user, which also unbinds the watch and
 * closes the user's database.
 */
class SessionManager private constructor() {

    fun logout() {
        AppPreferences.saveToken("")
        UserInfoManager.getInstance().setUserInfo(null)
    }

    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance(): SessionManager = instance
    }
}
