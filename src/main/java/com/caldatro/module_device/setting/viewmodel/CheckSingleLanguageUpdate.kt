/*
 * Checks for a language package in one given language and, if one is found, starts the download at
 * once through the view model. The request body matches the all-language check plus a lang field;
 * it runs on the IO scheduler and the reply is handled on the main thread. There is no toast flag
 * here: a failed request always shows a network-error toast, while missing project info, an empty
 * reply or an unusable Bluetooth link end with no message.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.bean.WatchLanguageFirmwareJson
import com.caldatro.haylou.net.RequestBodies
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.haylou.utils.ToastViewUtils
import com.caldatro.module_device.DeviceStringIds
import preferences.AppPreferences
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal fun checkSingleLanguageUpdate(
    language: String,
    mac: String,
    viewModel: UpdateLanguageViewModel
) {
    val projectInfoArray = CommonUtil.getProjectInfo()
    // With fewer than three entries, indices 0 and 2 can't both be read, so the check stops before
    // any request.
    if (projectInfoArray == null || projectInfoArray.size < 3) {
        return
    }
    val deviceVersion = AppPreferences.get("haylou_watch_language_version", "").toString()
    LogUtil2.log(TAG_LANGUAGE_VM, "语言包版本号:$deviceVersion")
    val params = mutableMapOf<String, String>()
    params["projectNo"] = projectInfoArray[0]
    params["projectId"] = projectInfoArray[2]
    params["otaType"] = "langpkg"
    params["otaVersion"] = deviceVersion
    // The only field that differs from the all-language request.
    params["lang"] = language
    params["mac"] = mac

    viewModel.httpService
        .getLanguageFirmwareData(RequestBodies.mapToJsonBody(params))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ handleSingleUpdateJson(it, viewModel) }, { onSingleCheckError(it) })
}

private fun onSingleCheckError(error: Throwable) {
    LogUtil2.log(TAG_LANGUAGE_VM, "checkSingleLanguageError, ${error.message}")
    ToastViewUtils.showToastResource(DeviceStringIds.device_updating_language_net_error)
}

private fun handleSingleUpdateJson(
    json: WatchLanguageFirmwareJson,
    viewModel: UpdateLanguageViewModel
) {
    val data = json.data
    if (!data.isNullOrEmpty()) {
        val bleComService = HyApplication.mApp.watchBleComService
        // The download starts only when the BLE service exists, the adapter is present and
        // enabled, and the watch is connected; otherwise the package found is dropped.
        if (bleComService != null) {
            // 检查藍牙是否可用
            val bleAvailable = viewModel.bluetoothAdapter?.isEnabled == true && bleComService.isWatchConnected
            if (bleAvailable) {
                // Only the first entry is used; downloadFirmware either sends a cached copy or
                // downloads it first.
                viewModel.downloadFirmware(data[0])
            }
        }
    }
}
