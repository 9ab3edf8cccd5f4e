/*
 * Fetches and uploads one sport record's detail through SportApiService, sending both calls
 * through BaseRepository.request.
 */
package com.caldatro.hayloufun.sport.repository

import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.net.SportApiService
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.utils.SpUtils
import x2.SportServiceProvider

class SportDetailRepository: BaseRepository() {
    /**
     * Built once per repository instance, so it keeps the country domain stored at construction
     * time, and a later change is not seen until a new repository is created.
     */
    val service : SportApiService = SportServiceProvider.getService(
        SportApiService::class.java, SpUtils.getString("country_domain")
    )

    suspend fun getSportDetail(params: Map<String,String>): ApiLsResponse<SportRunningData>{
        return request{service.getSportDetail(params)}
    }

    suspend fun uploadSportDetail(params: Map<String,Any?>): ApiLsResponse<String>{
        return request{service.uploadSportData(params)}
    }
}
