/*
 * Retrofit interface for the app domain lookup. Its base URL is read once from HelpUrls when the
 * companion object is first loaded.
 */
package com.caldatro.hayloufun.repository

import com.caldatro.lib_common.bean.AppDomain
import com.brarivia.lib_base.entity.ApiLsResponse
import retrofit2.http.Body
import retrofit2.http.POST
import app.help.HelpUrls

interface ApiService {

    @POST("app/appInfo/getAppDomain")
    suspend fun getAppDomain(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiLsResponse<List<AppDomain>>?

    companion object {
        val baseUrl =  HelpUrls.getCountryDomain()
    }
}
