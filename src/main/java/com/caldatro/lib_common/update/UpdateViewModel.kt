/*
 * Checks the server for a newer app build and responds with a toast, an update dialog or a caller
 * callback. checkAppVersion sends the branch, build code and version name through the repository.
 * isNewerVersion then decides whether the server has something newer, trying the build code first
 * and falling back to comparing dotted version names. The result is published in hasNewVersion.
 * Without a callback, showUpdateDialog shows a dialog whose confirm button opens the package link,
 * and updateDialogShowing stays true until that dialog is dismissed.
 */
package com.caldatro.lib_common.update

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.AppUtils
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.AppUpdateData
import com.caldatro.lib_common.net.CommonRepository
import com.caldatro.lib_common.utils.AppConfig
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.utils.NetLog

import app.resource.StringResources

open class UpdateViewModel(application: Application): BaseViewModel(application) {
    private val repository by lazy {
        CommonRepository()
    }
    val hasNewVersion = MutableLiveData<Boolean>()

    /**
     * Set just before the update dialog is shown and cleared only by its dismiss listener; only
     * this class can write it.
     */
    var updateDialogShowing = false
        private set

    fun checkAppVersion(isSilent: Boolean = false, context: Context, callback: ((AppUpdateData?) -> Unit)? = null) {
        request(
            showLoading = isSilent,
            block = {
                val params = mutableMapOf<String, String>()
                params["versionBranch"] = AppConfig.apiHost
                params["buildCode"] = AppUtils.getAppVersionCode().toString()
                params["versionNo"] = AppUtils.getAppVersionName().substringBefore("_")
                repository.getAppUpdate(params)
            },
            success = {
                hasNewVersion.value = if (it.isSuccess()) it.data?.run {
                    // True only when the call succeeded, data is non-null and the server build or
                    // name is newer; every other case publishes false.
                    isNewerVersion(buildCode, AppUtils.getAppVersionCode(), versionNo, AppUtils.getAppVersionName())
                } ?: false else false
                if (callback != null) {
                    // A given callback takes over entirely: it receives the data, which may be
                    // null, and no toast or dialog follows.
                    callback(it.data)
                } else {
                    // A silent check with nothing newer only toasts; every other case goes to
                    // showUpdateDialog, which returns quietly on null data and shows nothing
                    // unless the version is newer.
                    if (isSilent && hasNewVersion.value == false) showToast(getString(StringResources.common_app_version_latest))
                    else showUpdateDialog(context, it.data)
                }
            }
        )
    }

    /**
     * 判断版本是否可以
     * @param newBuildCode
     * @param currentCode
     * @param newVersion
     * @param currentVersion
     * @return Boolean true 有新版本，false 无新版本
     */
    fun isNewerVersion(newBuildCode: Int, currentCode: Int, newVersion: String?, currentVersion: String): Boolean {
        NetLog.log(getTag(),
            "checkVersionUpdate  " +
                    "newBuildCode:" + newBuildCode + " " +
                    "currentCode:" + currentCode + " " +
                    "newVersion:" + newVersion + " " +
                    "currentVersion:" + currentVersion
        )
        // A higher build code wins outright; with build 10 against 12, the names 1.3 and 1.2.9
        // still give true.
        if (isNewerBuild(newBuildCode, currentCode)) {
            return true
        } else if (isNewerVersionName(newVersion, currentVersion)) {
            return true
        }
        return false
    }

    private fun isNewerBuild(newBuildCode: Int, currentCode: Int): Boolean {
        return newBuildCode > currentCode
    }

    // 比较version name 是否是最新版本
    private fun isNewerVersionName(newVersion: String?, currentVersion: String): Boolean {
        // A non-numeric part makes toInt throw, which is caught here and ends in false.
        try {
            if (newVersion.isNullOrEmpty()) return false
            // Every v or V is removed and anything from the first underscore dropped, so
            // v1.2.3_beta yields the parts 1, 2 and 3.
            val targetVersionList = newVersion.replace("v", "", ignoreCase = true).substringBefore("_").split(".")
            val absolutionVersionList = currentVersion.replace("v", "", ignoreCase = true).substringBefore("_").split(".")
            if (targetVersionList.size > absolutionVersionList.size) { // 如果有大于，返回true
                (0 until absolutionVersionList.size).forEach { 
                    if (targetVersionList[it].toInt() > absolutionVersionList[it].toInt()) return true
                    if (targetVersionList[it].toInt() < absolutionVersionList[it].toInt()) return false
                }
                // All shared parts are equal and the server name has more parts, so 1.2.1 counts
                // as newer than 1.2.
                return true
            } else if (targetVersionList.size <= absolutionVersionList.size) { // 如果相同大小，挨个比较，如果有小于，返回false，  如果每项都相等，返回false
                (0 until targetVersionList.size).forEach {
                    if (targetVersionList[it].toInt() > absolutionVersionList[it].toInt()) return true
                    if(targetVersionList[it].toInt() < absolutionVersionList[it].toInt()) return false // 如果有比当前版本的项还小，则可以提前返回false
                }
            }
        } catch (ex: Exception) {

        }
        // Reached when every compared part is equal, so 1.2 against 1.2 or against 1.2.0 is not
        // newer.
        return false
    }

    private fun showUpdateDialog(context: Context, appUpdateInfo: AppUpdateData?) {
        if (appUpdateInfo == null) return
        if (isNewerVersion(appUpdateInfo.buildCode, AppUtils.getAppVersionCode(), appUpdateInfo.versionNo, AppUtils.getAppVersionName().substringBefore("_"))) {
            updateDialogShowing = true
            // An isForce of exactly "1" blocks back and outside cancelling, turns off auto dismiss
            // and leaves one button, so confirming opens the link while the dialog stays up.
            CommonDialog.CommonDialogBuilder(context)
                .setTitle(context.getString(StringResources.common_app_new_version))
                .setContent(appUpdateInfo.otaNote)
                .setCancelText(context.getString(StringResources.common_cancel))
                .setConfirmText(context.getString(StringResources.common_app_update_now))
                .setCancelable(appUpdateInfo.isForce != "1")
                .setCanceledOnTouchOutside(appUpdateInfo.isForce != "1")
                .setAutoDismiss(appUpdateInfo.isForce != "1")
                .setSingleButton(appUpdateInfo.isForce == "1")
                .setOnConfirmClickListener {
                    openDownloadPage(appUpdateInfo, context, it)
                }.build().apply {
                    setOnDismissListener {
                        updateDialogShowing = false
                    }
                }.show()
        }
    }

    /**
     * Opens packageUrl through a view intent in the browsable category, leaving the system to pick
     * the app that handles the link.
     */
    private fun openDownloadPage(appUpdateData: AppUpdateData, context: Context, it: View?) {
        Intent().apply {
            data = Uri.parse(appUpdateData.packageUrl)
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_BROWSABLE)
            context.startActivity(this)
        }
    }
}
