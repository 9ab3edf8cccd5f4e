package com.caldatro.hayloufun.repository

import androidx.collection.ArrayMap
import com.caldatro.lib_common.bean.AppDomain
import com.brarivia.lib_base.entity.ApiLsResponse

/**
 * Sends an empty body map; the result may be null.
 */
suspend fun AppRepository.getAppDomain(): ApiLsResponse<List<AppDomain>>? {
    val params = ArrayMap<String, Any?>()
    // This always creates a fresh empty map.
    return mService.getAppDomain(params)
}
