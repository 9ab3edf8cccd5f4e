@file:JvmName("AppExt")

package com.brarivia.lib_base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The class's simple name, as a log tag. */
fun Any.logTag(): String = javaClass.simpleName

/** The simple name of any's class, as a log tag. */
@JvmName("logTagOf")
fun logTag(any: Any): String = any.javaClass.simpleName

/** The class's simple name, as a log tag. */
val Any.logTag: String
    get() = javaClass.simpleName

/** A scope that lives as long as the app; a failed job does not cancel the others. */
private val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

fun appScope(): CoroutineScope = applicationScope

val appScope: CoroutineScope
    get() = applicationScope

fun appContext(): Context = Utils.getApp()

fun getResString(@StringRes id: Int, vararg args: Any): String = Utils.getApp().getString(id, *args)

/** The class's simple name, as a log tag. */
val Any.TAG: String
    get() = javaClass.simpleName

/** Logs the message that block builds under the class's tag (through LsLog). */
inline fun Any.log(block: () -> String) = LsLog.d(logTag, block())

/** The string resource id, formatted with args (as getResString). */
fun formatString(@StringRes id: Int, vararg args: Any): String = getResString(id, *args)

fun Int.toFormatString(vararg args: Any): String = getResString(this, *args)

/** Opens the system screen where the user lets the app read notifications (for the watch). */
fun openNotificationAccess(activity: Activity) {
    activity.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
}

/** Sends the user to the system screen where notification access is given, to ask for it again there. */
fun Activity.clearPermissionRequestMarkAndGoToSettings() = openNotificationAccess(this)
