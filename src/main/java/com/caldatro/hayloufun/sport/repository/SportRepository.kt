/*
 * Exposes sport record queries, totals, upload timestamps, sport uploads and the weather list as
 * suspend calls. Each one forwards its map to the matching SportApiService endpoint inside
 * BaseRepository.request.
 */
package com.caldatro.hayloufun.sport.repository

import com.caldatro.hayloufun.sport.bean.SportUploadTimestampBean
import com.caldatro.hayloufun.sport.net.SportApiService
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.lib_service.bean.SportRecordTotal
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.utils.SpUtils
import x2.SportServiceProvider

class SportRepository : BaseRepository() {
    // Looked up on every access so the currently stored country domain is used
    val service: SportApiService
        get() = SportServiceProvider.getService(
            SportApiService::class.java,
            SpUtils.getString("country_domain")
        )

    suspend fun uploadSportDetail(params: Map<String, Any>): ApiLsResponse<String> {
        // Passes false to request, as the weather call does, while the query calls keep request's
        // default. A Map<String, Any> is accepted by the Any? parameter because Map is covariant
        // in its values.
        return request(false) { service.uploadSportData(params) }
    }

    suspend fun getSportRecord(params: Map<String, Any>): ApiLsResponse<List<SportRecordResponse>> {
        return request { service.getSportRecord(params) }
    }

    suspend fun getSportRecordTotal(params: Map<String, Any>): ApiLsResponse<SportRecordTotal> {
        return request { service.getSportRecordTotal(params) }
    }

    suspend fun getUploadTimestamp(params: Map<String, Any>): ApiLsResponse<List<SportUploadTimestampBean>> {
        return request { service.getUploadTimestamp(params) }
    }

    suspend fun getWeatherList(params: Map<String, Any>): ApiLsResponse<WeatherData> {
        return request(false) { service.getWeatherList(params) }
    }
}
