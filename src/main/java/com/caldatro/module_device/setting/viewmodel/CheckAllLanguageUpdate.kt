/*
 * Asks the server whether a language package is available for the watch and publishes the first
 * one found through the view model's firmwareLiveData. checkAllLanguageUpdate builds a JSON body
 * from project info, the stored package version and the MAC address, runs the request on the IO
 * scheduler and handles the reply on the main thread. The showToastOnEmpty flag is passed on to
 * both handlers, so a no-update toast appears only when the caller asks for it: when checks are
 * disabled, when the request fails or when no data comes back.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.bean.WatchLanguageFirmwareJson
import com.caldatro.haylou.net.RequestBodies
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.haylou.utils.ToastViewUtils
import com.caldatro.module_device.DeviceStringIds
import preferences.AppPreferences
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal const val TAG_LANGUAGE_VM = "UpdateLanguageVm"

internal fun checkAllLanguageUpdate(
    showToastOnEmpty: Boolean,
    mac: String,
    viewModel: UpdateLanguageViewModel
) {
    // With update checks disabled in preferences no request is made, though the caller still gets
    // the no-update toast if it asked for one.
    if (!AppPreferences.isUpdateCheckDisabled()) {
        val projectInfoArray = CommonUtil.getProjectInfo()
        // Indices 0 and 2 are read, so at least three entries are needed; a null or empty result
        // skips the request with no toast, as does a shorter one.
        if (projectInfoArray != null && projectInfoArray.size > 2) {
            // A missing preference falls back to the default given here, and toString turns the
            // stored value into the string the request map needs.
            val deviceVersion = AppPreferences.get("haylou_watch_language_version", "").toString()
            val params = mutableMapOf<String, String>()
            params["projectNo"] = projectInfoArray[0]
            params["projectId"] = projectInfoArray[2]
            params["otaType"] = "langpkg"
            params["otaVersion"] = deviceVersion
            params["mac"] = mac

            viewModel.httpService
                .getLanguageFirmwareData(RequestBodies.mapToJsonBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleAllUpdateJson(it, showToastOnEmpty, viewModel) }, { onCheckError(showToastOnEmpty, it) })
        }
    } else if (showToastOnEmpty) {
        ToastViewUtils.showToastResource(DeviceStringIds.device_updating_language_no_update)
    }
}

/**
 * A failed request is logged and otherwise treated like an empty reply, so an explicit check
 * reports no update rather than a network error.
 */
private fun onCheckError(showToastOnEmpty: Boolean, error: Throwable) {
    LogUtil2.log(TAG_LANGUAGE_VM, "checkLanguageUpdateError, ${error.message}")
    if (showToastOnEmpty) {
        ToastViewUtils.showToastResource(DeviceStringIds.device_updating_language_no_update)
    }
}

private fun handleAllUpdateJson(
    json: WatchLanguageFirmwareJson,
    showToastOnEmpty: Boolean,
    viewModel: UpdateLanguageViewModel
) {
    val data = json.data
    if (!data.isNullOrEmpty()) {
        // Only the first entry is published.
        viewModel.firmwareLiveData.postValue(data[0])
    } else if (showToastOnEmpty) {
        ToastViewUtils.showToastResource(DeviceStringIds.device_updating_language_no_update)
    }
}
