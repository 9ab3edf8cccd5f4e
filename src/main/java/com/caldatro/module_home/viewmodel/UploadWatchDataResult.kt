package com.caldatro.module_home.viewmodel

import com.caldatro.haylou.db.datahelper.NadalDataHelper
import com.caldatro.haylou.utils.CommonUtil
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.CoroutineScope
import logging.Logger

internal suspend fun HomeViewModel.uploadWatchDataResult(scope: CoroutineScope, params: Map<String?, Any?>) {
    val apiResponse = repository.uploadWatchData(params)
    if (apiResponse.isSuccess) {
        // Only a successful upload resets this device's sleep update key to 0L; a failed upload
        // leaves it unchanged.
        SpUtils.put(NadalDataHelper.buildNadalSleepUpdateKey(CommonUtil.getDeviceDisplayNames()?.address), 0L)
    }
    Logger.log(scope.logTag, "数据上传状态" + apiResponse)
}
