/*
 * Sends the permission-result list through bleRequest and logs the result under the view model's
 * tag.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.ext.bleRequest

import kotlinx.coroutines.flow.catch

internal suspend fun TestBaseDataViewModel.sendSmsPermissionToDevice(
    list: List<Int>,
) {
    bleRequest {
        currentWatchControlHelper()?.sendPermissionResultList(list)
    }.catch {
        LogUtils.e(logTag(), "sendSmsPermissionToDevice error ====")
    }.collect {
        LogUtils.e(logTag(), "sendSmsPermissionToDevice success ====")
    }
}
