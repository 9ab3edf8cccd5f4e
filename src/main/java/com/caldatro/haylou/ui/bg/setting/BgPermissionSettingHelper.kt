/*
 * Opens device settings screens from a list of candidate targets, and falls back to the system's
 * general Settings screen when none of them can be started. startSetting is the entry point. It
 * resolves the app's label once, then walks the list in order. For each entry it builds either an
 * explicit component intent (when the entry contains "/") or the package's launch intent, and it
 * stops at the first startActivity that does not throw. The object holds one Application context
 * and a success flag that every startSetting call resets before it uses it.
 */
package com.caldatro.haylou.ui.bg.setting

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.ui.bg.entity.PermissionSettingConfigData

object BgPermissionSettingHelper {

    /**
     * This is the Application from Utils.getApp(), read once when the object is first used.
     * Because it is not an Activity, explicit intents started from it carry
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private val context: Application = Utils.getApp()

    /**
     * Logs, then hands off to actionSettings. This is the shared fallback path for both goActivity
     * and startSetting.
     */
    private fun actionApplicationInfo() {
        LogUtils.e("actionApplicationInfo")
        actionSettings()
    }

    private fun actionSettings() {
        val intent = Intent(Settings.ACTION_SETTINGS)
        // The flag is required because the intent is started from an Application context rather
        // than an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * 根据包名和类名打开指定activity
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun goActivity(pkg: String? = null, cls: String? = null) {
        // With no package there is nothing specific to open, so it goes straight to the general
        // Settings screen.
        if (pkg == null) {
            actionApplicationInfo()
            return
        }
        try {
            if (cls == null) {
                // When only a package is given, it starts that package's launch intent instead of
                // a named component.
                context.startActivity(context.packageManager.getLaunchIntentForPackage(pkg))
                return
            } else {
                // The label comes from this app's own labelRes. API 33 and above use the
                // PackageInfoFlags overload of getPackageInfo, and older versions use the
                // int-flags overload.
                val applicationName =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val pInfo =
                            context.packageManager.getPackageInfo(
                                context.packageName,
                                PackageManager.PackageInfoFlags.of(0)
                            )
                        val aInfo = pInfo!!.applicationInfo
                        val id = aInfo.labelRes
                        context.resources.getString(id)
                    } else {
                        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                        val aInfo = pInfo!!.applicationInfo
                        val id = aInfo.labelRes
                        context.resources.getString(id)
                    }

                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.component = ComponentName(pkg, cls)
                // The target screen receives this app's package name and label as the
                // "package_name" and "package_label" extras.
                intent.putExtra(
                    "package_name",
                    context.packageName
                )
                intent.putExtra(
                    "package_label",
                    applicationName
                )
                context.startActivity(intent)
            }

        } catch (e: Exception) {
            // Any exception here, whether from the label lookup or from startActivity, ends on the
            // general Settings screen.
            e.printStackTrace()
            actionApplicationInfo()
        }
    }


    /**
     * 太麻烦了，等需要配置某个特殊机型再启用
     */
    @Deprecated(
        "太麻烦了，等需要配置某个特殊机型再启用",
        ReplaceWith(expression = "", imports = arrayOf())
    )
    /**
     * Maps a permission key to the package/class pair stored in the config data.
     * "key_clear_protection_permission" and any unknown key open nothing.
     */
    fun handlePermission(data: PermissionSettingConfigData) {
        when (data.permissionName) {
            "key_clear_protection_permission" -> {

            }

            "key_is_protect" -> {
                goActivity(data.backgroundProtectPkg, data.backgroundProtectCls)
            }

            "key_associate_launch_permissions" -> {
                goActivity(data.associateLaunchPkg, data.associateLaunchCls)
            }

            "key_auto_start_permission" -> {
                goActivity(data.autoStartPkg, data.autoStartCls)
            }
        }

    }


    /**
     * This flag is written only by startSetting. It is reset on entry so that an earlier call's
     * result cannot skip the fallback.
     */
    private var success = false

    @SuppressLint("QueryPermissionsNeeded")
    fun startSetting(
        activityList: ArrayList<String>
    ) {
        success = false

        // The label is computed once, before the loop, because every component intent carries it.
        // It sits outside the try, so an exception here reaches the caller.
        val applicationName =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val pInfo =
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                val aInfo = pInfo!!.applicationInfo
                val id = aInfo.labelRes
                context.resources.getString(id)
            } else {
                val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                val aInfo = pInfo!!.applicationInfo
                val id = aInfo.labelRes
                context.resources.getString(id)
            }

        // 依次尝试：“包名/类名”直接打开该组件，只有包名时启动该应用，成功一个即停止
        for (i in activityList) {
            try {
                val intent =
                    if (i.contains("/")) {
                        // Example: "com.x/com.x.Main" splits into the package "com.x" and the
                        // class "com.x.Main", which become the ComponentName.
                        val split = i.split("/")
                        LogUtils.e("split  $split")
                        Intent().apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            component =
                                ComponentName(split[0], split[1])
                            putExtra(
                                "package_name",
                                context.packageName
                            )
                            putExtra(
                                "package_label",
                                applicationName
                            )
                        }
                    } else {
                        LogUtils.e("getLaunchIntentForPackage  $i")
                        // A missing launch intent is turned into an exception, so it takes the
                        // same catch path and the loop moves on to the next entry.
                        context.packageManager.getLaunchIntentForPackage(i)
                            ?: throw NullPointerException("intent is null")
                    }

                // On the first start that does not throw, the loop breaks. If startActivity
                // throws, the catch below clears success and the next candidate is tried.
                context.startActivity(intent)
                LogUtils.e("正常跳转")
                success = true
                break
            } catch (e: Exception) {
                e.printStackTrace()
                success = false
            }
        }

        // This is reached when the list is empty or every entry failed. An empty list therefore
        // always opens the general Settings screen.
        if (!success) {
            actionApplicationInfo()
        }
    }


}
