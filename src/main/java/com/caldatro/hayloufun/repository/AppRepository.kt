/*
 * Fetches the app domain list through the shared ApiServiceHost service.
 */
package com.caldatro.hayloufun.repository

import androidx.collection.ArrayMap
import com.caldatro.lib_common.bean.AppDomain
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse

class AppRepository : BaseRepository(){
    /**
     * Resolved on first use, so the service singleton is not touched until a request is made.
     */
    val mService: ApiService by lazy { ApiServiceHost.service }

    suspend fun getAppDomain(): ApiLsResponse<List<AppDomain>>? {
        // The request body is always an empty map; the endpoint gets no parameters.
        val params = ArrayMap<String, Any?>()
        return mService.getAppDomain(params)
    }
}
