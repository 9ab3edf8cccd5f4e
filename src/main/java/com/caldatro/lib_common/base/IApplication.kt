package com.caldatro.lib_common.base

import android.content.Context

/**
 * A module's share of the application's life: BaseApplication forwards each step to every module
 * that has one.
 */
interface IApplication {
    fun attachBaseContext(context: Context) {}

    fun onCreate() {}

    /** After the user has agreed to the privacy protocol. */
    fun onAgreeProtocol() {}

    fun onTerminate() {}
}
