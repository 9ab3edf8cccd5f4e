package com.caldatro.haylou.utils

import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.bean.AppInfo

/**
 * The phone's apps that can post notifications: every app with a launcher entry except this one,
 * sorted by label.
 */
object AppInfoUtils {

    @JvmStatic
    fun getInstalledAppList(): MutableList<AppInfo> {
        val context = Utils.getApp()
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return pm.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.applicationInfo }
            .distinctBy { it.packageName }
            .filter { it.packageName != context.packageName }
            .map { AppInfo(packageName = it.packageName, appName = pm.getApplicationLabel(it).toString(), appIcon = pm.getApplicationIcon(it)) }
            .sortedBy { it.appName }
            .toMutableList()
    }
}
